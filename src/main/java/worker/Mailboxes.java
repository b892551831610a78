package worker;

public class Mailboxes {

    /** Closes the mailbox: its waiting tasks are dropped and its actor's thread ends. */
    public static void close(Mailbox mailbox) {
        if (mailbox != null) mailbox.close();
    }
}
