package app.purchase;

import java.util.List;

/**
 * Answer of a billing query: the list found, or a failure.
 */
public interface ResultListener<T> {
    default void onFailure() {
    }

    void onResult(List<T> list);
}
