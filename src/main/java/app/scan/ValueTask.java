package app.scan;

/**
 * Work for TaskExecutor.submitForResult: call() goes on a worker thread and its value reaches the
 * job's success callback on the main thread.
 */
public interface ValueTask<I, O> {

    O call() throws Exception;
}
