package remote;

import java.io.IOException;
import java.io.InputStream;

import data.MessageReader;

/**
 * Reads the entries of a connection: a command or the end of a reply ends the message. The flags
 * of the last command read are kept in enabled and debug.
 */
public class StreamMessageReader extends MessageReader {
  public boolean enabled;
  public boolean debug;

  public StreamMessageReader(InputStream inputStream) {
    super(inputStream);
  }

  @Override
  protected boolean readEntry(int tag) throws IOException {
    switch(tag) {
      case StreamMessageWriter.COMMAND:
        int flags = in.readUnsignedByte();
        enabled = (flags & 1) != 0;
        debug = (flags & 2) != 0;
        return true;
      case StreamMessageWriter.END:
        return true;
      default:
        return super.readEntry(tag);
    }
  }
}
