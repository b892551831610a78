/*
 * Runs a local HTTP server that serves a Base64-encoded JSON rate list and counts its requests.
 * The test checks that RemoteConfig fetches and stores a rate, that ValueLookup answers by
 * currency code, and that a second fetch right after the first sends no new request.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicInteger;

import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @Before
    public void setUp() throws Exception {
        testing.Fresh.reset();
    }

    @Test
    public void rateIsFetchedAtMostHourlyAndLookedUpByCurrency() throws Exception {
        // The payload travels Base64-encoded, so the fetch must decode it before it can read the
        // data list of two currency entries.
        byte[] body = Base64.getEncoder().encode(("{\"code\":1,\"msg\":\"success\",\"data\":"
                + "[{\"currency\":\"TRY\",\"currNum\":\"40.634\"},{\"currency\":\"EUR\",\"currNum\":\"1.2288\"}]}").getBytes());
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system choose a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/rate", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // Before any fetch, an unknown currency answers -1.
            assertEquals(-1, ValueLookup.getValueFor("TRY"), 0);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/rate";
            RemoteConfig.getInstance().fetchRemoteRate(url);
            // The fetch completes asynchronously, so the test polls until the rate appears instead
            // of asserting at once.
            Ui.waitFor(() -> ValueLookup.getValueFor("TRY") >= 0);
            assertEquals(40.634, ValueLookup.getValueFor("TRY"), 0);
            assertEquals(-1, ValueLookup.getValueFor("EUR"), 0); // only the first entry is kept
            // An empty currency code answers 1.0, not -1.
            assertEquals(1.0, ValueLookup.getValueFor(""), 0);

            // A second fetch straight after the first. After a short pause the server has still
            // counted only one request.
            RemoteConfig.getInstance().fetchRemoteRate(url);
            Thread.sleep(200);
            assertEquals(1, requests.get());
        } finally {
            // stop(0) shuts the server down at once, without waiting for open exchanges.
            server.stop(0);
        }
    }
}
