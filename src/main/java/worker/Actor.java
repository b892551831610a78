package worker;

/**
 * Runs the tasks sent to it one at a time, in order, on its own thread.
 */
public class Actor {

    private final Mailbox mailbox = new Mailbox();
    private final Thread thread;

    public Actor(String name) {
        thread = new Thread(this::loop, name);
        thread.setDaemon(true);
        thread.start();
    }

    private void loop() {
        try {
            Object[] letter;
            while ((letter = mailbox.take()) != null) {
                ActorTask task = (ActorTask) letter[0];
                try {
                    task.onEnqueued(System.currentTimeMillis() - (Long) letter[1]);
                    task.execute();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } finally {
                    mailbox.done();
                }
            }
        } catch (InterruptedException e) {
            // stop() ends the thread.
        }
    }

    /**
     * True while a task runs or waits in the mailbox. Asked from the actor's own running task, it
     * leaves that task out, so the task learns whether other work remains.
     */
    public boolean isBusy() {
        return mailbox.size() > (Thread.currentThread() == thread ? 1 : 0);
    }

    public Mailbox getMailbox() {
        return mailbox;
    }

    public void send(ActorTask task) {
        mailbox.post(task);
    }

    public void stop() {
        thread.interrupt();
    }
}
