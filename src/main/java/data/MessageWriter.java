package data;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes table entries to a stream. Each entry is one tag byte followed by its body:
 * RECORD: name (UTF), count (long); FIELD: name (UTF), value (UTF).
 */
public class MessageWriter {
  public static final int RECORD = 'r';
  public static final int FIELD = 'f';

  protected final DataOutputStream out;

  public MessageWriter(OutputStream outputStream) {
    out = new DataOutputStream(outputStream);
  }

  public void writeRecord(String name, long count) throws IOException {
    out.writeByte(RECORD);
    out.writeUTF(name);
    out.writeLong(count);
  }

  public void writeField(String name, String value) throws IOException {
    out.writeByte(FIELD);
    out.writeUTF(name);
    out.writeUTF(value);
  }
}
