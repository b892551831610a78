/*
 * Single-method callback that hands over a result of type T.
 */
package app.scan;

public interface CompleteCallback<T> {

    void onDone(T result);
}
