package app.scan;

import task.TaskExecutor;

/**
 * Work for TaskExecutor.execute. run() goes on a worker thread; each value given to postProgress
 * reaches the job's result callback on the main thread.
 */
public abstract class ScanTask<T> {

    /** Set by the executor before run(). */
    public TaskExecutor.Job<T, Void> job;

    public abstract void run();

    protected void postProgress(T value) {
        job.deliverResult(value);
    }
}
