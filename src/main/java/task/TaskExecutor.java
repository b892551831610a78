/*
 * Runs work on a cached pool of daemon threads and returns a Job on which the caller then sets
 * callbacks. Each delivery is posted to the main looper, so callbacks run on the main thread.
 * Posts made by one worker run in the order made, so progress from deliverResult arrives before
 * the final success or error. execute finishes with a null result, while submitForResult hands the
 * ValueTask's return value to the success callback.
 */
package task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.scan.CompleteCallback;
import app.scan.ErrorCallback;
import app.scan.ResultCallback;
import app.scan.ScanTask;
import app.scan.ValueTask;

/**
 * Runs tasks on background threads and hands their progress, result or error to the callbacks
 * of the returned job, on the main thread and in the order they happened.
 */
public class TaskExecutor {

    private final ExecutorService threads = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "TaskExecutor");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public <T> Job<T, Void> execute(ScanTask<T> task) {
        Job<T, Void> job = new Job<>();
        // The task gets its job here, before it starts, so it can call deliverResult while it
        // runs.
        task.job = job;
        threads.execute(() -> {
            try {
                task.run();
                job.deliverSuccess(null);
            } catch (Throwable e) {
                // Any Throwable, Error included, goes to the error callback, and the success
                // callback is then never posted.
                job.deliverError(e);
            }
        });
        return job;
    }

    public <I, O> Job<Void, O> submitForResult(ValueTask<I, O> task) {
        Job<Void, O> job = new Job<>();
        threads.execute(() -> {
            try {
                job.deliverSuccess(task.call());
            } catch (Throwable e) {
                job.deliverError(e);
            }
        });
        return job;
    }

    /** The callbacks of one task; T is the progress type, R the result type. */
    public class Job<T, R> {
        /**
         * These are volatile because the caller sets them and the main thread reads them; a
         * callback set after its message has already run misses that delivery.
         */
        private volatile ResultCallback<T> resultCallback;
        private volatile ErrorCallback<Throwable> errorCallback;
        private volatile CompleteCallback<R> completeCallback;

        public Job<T, R> setResultCallback(ResultCallback<T> callback) {
            resultCallback = callback;
            return this;
        }

        public Job<T, R> onError(ErrorCallback<Throwable> callback) {
            errorCallback = callback;
            return this;
        }

        public Job<T, R> onSuccess(CompleteCallback<R> callback) {
            completeCallback = callback;
            return this;
        }

        public void deliverResult(T value) {
            mainHandler.post(() -> {
                if (resultCallback != null) resultCallback.onResult(value);
            });
        }

        void deliverSuccess(R result) {
            mainHandler.post(() -> {
                if (completeCallback != null) completeCallback.onDone(result);
            });
        }

        void deliverError(Throwable error) {
            mainHandler.post(() -> {
                if (errorCallback != null) errorCallback.onError(error);
            });
        }
    }
}
