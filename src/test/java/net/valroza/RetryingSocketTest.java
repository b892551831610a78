/*
 * Tests RetryingSocket against a local StandInAgent and against a port with nothing listening.
 * Each connect returns the agent's reply as a DataSet, and flags set on the client before a
 * connect show up as text fields in that reply. A refused connection is retried up to the set
 * limit, with onRetry called each time, before the IOException reaches the caller.
 */
package net.valroza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.Test;

import remote.StandInAgent;

public class RetryingSocketTest {
  @Test
  public void exchangeWithTheAgent() throws IOException {
    // Port 0 lets the agent take any free port, which getPort() then reports.
    try(StandInAgent agent = new StandInAgent(0)) {
      RetryingSocket client = new RetryingSocket();
      client.setDebug(true);
      DataSet first = client.connect("127.0.0.1", agent.getPort());
      client.setEnabled(false);
      DataSet second = client.connect("127.0.0.1", agent.getPort());

      assertEquals(1, first.getRecordTable().get("commands"));
      assertEquals("true", first.getFieldTable().get("enabled"));
      assertEquals("true", first.getFieldTable().get("debug"));
      // The agent counts commands across connections, so the second connect reports 2, and it
      // reflects enabled as "false" after setEnabled(false).
      assertEquals(2, second.getRecordTable().get("commands"));
      assertEquals("false", second.getFieldTable().get("enabled"));
    }
  }

  @Test
  public void refusedConnectionIsRetriedThenThrown() throws IOException {
    int port;
    // The server socket is opened and closed only to learn a port that is then free, so the
    // connect is refused.
    try(ServerSocket free = new ServerSocket(0)) {
      port = free.getLocalPort();
    }
    int[] retries = {0};
    RetryingSocket client = new RetryingSocket() {
      @Override
      public void onRetry(IOException e) {
        retries[0]++;
      }
    };
    client.setMaxRetries(3);
    client.setRetryDelay(10);
    // With three retries and a 10 ms delay, onRetry runs three times before the IOException is
    // thrown.
    assertThrows(IOException.class, () -> client.connect("127.0.0.1", port));
    assertEquals(3, retries[0]);
  }
}
