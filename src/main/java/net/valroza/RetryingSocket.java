/*
 * Opens a TCP connection with retries, sends one command carrying the enabled and debug flags, and
 * reads the reply into a new DataSet. openSocket calls onBeforeConnect before each attempt. After
 * each failure that will be retried, it calls onRetry and then pauses for retryDelay milliseconds.
 * Both hooks are empty and meant to be overridden. The settings are plain fields read at connect
 * time, so set them before connecting.
 */
package net.valroza;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.Socket;

import data.MessageReader;
import remote.StreamMessageReader;
import remote.StreamMessageWriter;

public class RetryingSocket {
  public boolean enabled = true;
  public boolean debug = false;
  public int maxRetries = 0;
  public long retryDelay;

  public RetryingSocket() {
    // By default, attempts are 1000 ms apart.
    setRetryDelay(1000);
  }

  public DataSet connect(String host, int port) throws IOException {
    return exchange(InetAddress.getByName(host), port);
  }

  // Sends both flags over a new connection and reads the reply into a new data set.
  public DataSet exchange(InetAddress address, int port) throws IOException {
    DataSet dataSet = new DataSet();
    Socket socket = openSocket(address, port);
    try {
      StreamMessageWriter requestor = new StreamMessageWriter(socket.getOutputStream());
      MessageReader responder = new StreamMessageReader(socket.getInputStream());
      responder.recordTable = dataSet.recordTable;
      responder.fieldTable = dataSet.fieldTable;
      requestor.writeCommand(enabled, debug);
      // A false result from read becomes an IOException. The finally block closes the socket in
      // every case.
      if(responder.read())
        return dataSet;
      throw new IOException("Socket closed unexpectedly.");
    } finally {
      socket.close();
    }
  }

  public void onBeforeConnect(InetAddress address, int port) {
  }

  public void onRetry(IOException e) {
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setDebug(boolean debug) {
    this.debug = debug;
  }

  public void setMaxRetries(int maxRetries) {
    this.maxRetries = maxRetries;
  }

  public void setRetryDelay(long delay) {
    this.retryDelay = delay;
  }

  public final void pause() throws InterruptedIOException {
    try {
      Thread.sleep(retryDelay);
    } catch (InterruptedException e) {
      // An interrupted sleep becomes an InterruptedIOException, which is an IOException, so
      // callers of openSocket see it among their other I/O errors.
      throw new InterruptedIOException();
    }
  }

  // The first attempt always runs; failures are retried until maxRetries is exceeded.
  public final Socket openSocket(InetAddress address,
                            int port) throws IOException {
    // With maxRetries 0, the first failure is thrown at once. With 2, up to three attempts run,
    // with two pauses between them.
    int retryCount = 0;

    while(true) {
      try {
        onBeforeConnect(address, port);
        return new Socket(address, port);
      } catch (IOException e) {
        retryCount++;
        if(retryCount > maxRetries)
          throw e;
        onRetry(e);
        pause();
      }
    }
  }
}
