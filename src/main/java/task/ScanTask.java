package task;

import java.util.concurrent.atomic.AtomicInteger;

import worker.ActorTask;
import worker.Mailbox;

/**
 * An actor task of a scan. A cancelled task does nothing when its turn comes.
 */
public abstract class ScanTask extends ActorTask {

    private static final AtomicInteger ids = new AtomicInteger();

    public final int id = ids.incrementAndGet();
    public volatile boolean cancelled;
    /** The mailbox of the actor running this task, where it can queue follow-up work. */
    public Mailbox mailbox;

    public void setMailbox(Mailbox mailbox) {
        this.mailbox = mailbox;
    }

    @Override
    public void onEnqueued(long elapsed) {
        // Scan tasks do not use the waiting time.
    }
}
