package worker;

/**
 * A unit of work an Actor runs on its own thread.
 */
public abstract class ActorTask {

    public abstract void execute();

    /**
     * Called by the actor when it takes the task from its mailbox, just before execute, with the
     * milliseconds the task waited there.
     */
    public abstract void onEnqueued(long elapsed);
}
