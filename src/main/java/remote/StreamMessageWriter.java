package remote;

import java.io.IOException;
import java.io.OutputStream;

import data.MessageWriter;

/**
 * Writes the entries of a connection: the command (COMMAND: one byte, bit 0 enabled, bit 1 debug)
 * and the end of a reply (END: no body), besides the table entries.
 */
public class StreamMessageWriter extends MessageWriter {
  public static final int COMMAND = 'c';
  public static final int END = 'e';

  public StreamMessageWriter(OutputStream outputStream) {
    super(outputStream);
  }

  public void writeCommand(boolean enabled, boolean debug) throws IOException {
    out.writeByte(COMMAND);
    out.writeByte((enabled ? 1 : 0) | (debug ? 2 : 0));
    out.flush();
  }

  public void writeEnd() throws IOException {
    out.writeByte(END);
    out.flush();
  }
}
