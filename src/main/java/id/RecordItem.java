package id;

/**
 * A row of the document list: its name and time (epoch milliseconds).
 */
public interface RecordItem {

    String getName();

    long getTime();
}
