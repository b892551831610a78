// Stand-in for androidx.room:room-rxjava3 (not served): androidx.room.rxjava3.RxRoom, only the
// member that Room's generated ProtectFileDao_Impl calls.
package androidx.room.rxjava3;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

public class RxRoom {

    /** A Single that runs the query when subscribed and emits its result, or its error. */
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
