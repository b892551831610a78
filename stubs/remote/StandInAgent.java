// Stand-in for the outside agent that answers net.valroza.RetryingSocket: it listens on a loopback
// port, reads each command and answers with a data set it builds itself (a count of the commands
// it has answered, and the flags of the command as fields), then the end of the reply.
package remote;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import net.valroza.DataSet;

public class StandInAgent implements Closeable {
  private final ServerSocket serverSocket;
  private long answered;

  /** Listens on the given loopback port (0 picks a free one) and answers on its own thread. */
  public StandInAgent(int port) throws IOException {
    serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    Thread thread = new Thread(this::serve, "stand-in-agent");
    thread.setDaemon(true);
    thread.start();
  }

  public int getPort() {
    return serverSocket.getLocalPort();
  }

  private void serve() {
    while(!serverSocket.isClosed()) {
      try(Socket socket = serverSocket.accept()) {
        answer(socket);
      } catch (IOException e) {
        // A failed connection ends only that exchange; a closed server socket ends the loop.
      }
    }
  }

  private void answer(Socket socket) throws IOException {
    StreamMessageReader reader = new StreamMessageReader(socket.getInputStream());
    if(!reader.read())
      return;
    DataSet reply = new DataSet();
    reply.getRecordTable().add("commands", ++answered);
    reply.getFieldTable().add("enabled", String.valueOf(reader.enabled));
    reply.getFieldTable().add("debug", String.valueOf(reader.debug));
    StreamMessageWriter writer = new StreamMessageWriter(new BufferedOutputStream(socket.getOutputStream()));
    reply.getRecordTable().writeTo(writer);
    reply.getFieldTable().writeTo(writer);
    writer.writeEnd();
  }

  @Override
  public void close() throws IOException {
    serverSocket.close();
  }
}
