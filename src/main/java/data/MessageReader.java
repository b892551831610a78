package data;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the entries a MessageWriter wrote and adds them to recordTable and fieldTable.
 */
public class MessageReader {
  public RecordTable recordTable = new RecordTable();
  public FieldTable fieldTable = new FieldTable();

  protected final DataInputStream in;

  public MessageReader(InputStream inputStream) {
    in = new DataInputStream(inputStream);
  }

  /**
   * Reads entries until one of them ends the message (true) or the stream ends (false).
   */
  public boolean read() throws IOException {
    int tag;
    while((tag = in.read()) != -1) {
      if(readEntry(tag))
        return true;
    }
    return false;
  }

  /**
   * Reads the body of one entry and returns whether the entry ends the message.
   */
  protected boolean readEntry(int tag) throws IOException {
    switch(tag) {
      case MessageWriter.RECORD:
        recordTable.add(in.readUTF(), in.readLong());
        return false;
      case MessageWriter.FIELD:
        fieldTable.add(in.readUTF(), in.readUTF());
        return false;
      default:
        throw new IOException("Unknown entry " + tag);
    }
  }
}
