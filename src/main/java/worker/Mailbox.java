package worker;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The queue of tasks waiting for one actor. It counts the tasks not yet finished, so the actor
 * is busy until the last one is done. A closed mailbox drops its tasks and takes no new ones.
 */
public class Mailbox {

    private final LinkedBlockingQueue<Object[]> queue = new LinkedBlockingQueue<>();
    private final AtomicInteger unfinished = new AtomicInteger();
    private volatile boolean closed;

    public void post(ActorTask task) {
        if (closed) return;
        unfinished.incrementAndGet();
        queue.add(new Object[]{task, System.currentTimeMillis()});
    }

    /** Waits for the next task; returns null once the mailbox is closed. */
    Object[] take() throws InterruptedException {
        Object[] letter = queue.take();
        return closed || letter.length == 0 ? null : letter;
    }

    void done() {
        unfinished.decrementAndGet();
    }

    public int size() {
        return unfinished.get();
    }

    void close() {
        closed = true;
        queue.clear();
        unfinished.set(0);
        queue.add(new Object[0]);
    }
}
