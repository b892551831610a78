/*
 * Single-method callback that is handed one value of type T.
 */
package app.scan;

public interface ResultCallback<T> {

    void onResult(T result);
}
