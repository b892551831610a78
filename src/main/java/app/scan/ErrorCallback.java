/*
 * Single-method callback that hands over an error value of type T.
 */
package app.scan;

public interface ErrorCallback<T> {

    void onError(T error);
}
