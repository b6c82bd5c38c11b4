/*
 * Tests OnlineApi.registerUser against a real local HTTP server and against a closed port, and
 * tests that a ProgressRequestBody can be written more than once. Each registration test points
 * the static OnlineApi.baseUrl at its own port, then calls registerAndWait. The listener fills the
 * shared replies and onMainThread lists, and the asserts read index 0 of each. The listener runs
 * through the main looper, so the test has to drain that looper itself before anything appears in
 * the lists.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.progress.ProgressRequestBody;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnlineApiTest {
    /**
     * Filled by the listener in step with onMainThread, so index 0 of both lists comes from the
     * same callback.
     */
    private final List<String> replies = new ArrayList<>();
    private final List<Boolean> onMainThread = new ArrayList<>();

    /**
     * Polls for up to 200 × 25 ms, about five seconds of real time, idling the main looper each
     * round so callbacks posted there can run. On timeout it returns quietly, so the caller's
     * replies.get(0) fails instead.
     */
    private void registerAndWait() throws InterruptedException {
        OnlineApi.registerUser(null, response -> {
            // Records the thread before storing the reply; the tests assert that delivery happened
            // on the main looper, not on the network thread.
            onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
            replies.add(response);
        });
        for (int i = 0; i < 200 && replies.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** registerUser posts the device's data as JSON and the server's JSON reaches the listener on the main thread. */
    @Test
    public void serverReplyReachesTheListener() throws Exception {
        ByteArrayOutputStream posted = new ByteArrayOutputStream();
        // Port 0 lets the OS pick a free port, which is read back from getAddress() when building
        // baseUrl.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/login", exchange -> {
            // The body is copied into posted before the reply is sent, so it is complete by the
            // time the assert reads it after the server stops.
            exchange.getRequestBody().transferTo(posted);
            byte[] reply = "{\"flag\":true,\"unique_id\":\"u1\"}".getBytes("UTF-8");
            // Sends the exact byte length so the client sees a fixed-length body rather than a
            // chunked one.
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        // The trailing slash matters: the request from registerUser must resolve to the /login
        // context, or the handler never runs and the listener gets the error reply.
        OnlineApi.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            registerAndWait();
        } finally {
            // Stopped in finally so a timeout or failure does not leave the port bound for later
            // tests.
            server.stop(0);
        }
        assertTrue(posted.toString("UTF-8").contains("\"game_id\":\"big2\""));
        assertEquals("{\"flag\":true,\"unique_id\":\"u1\"}", replies.get(0));
        assertEquals(true, onMainThread.get(0));
    }

    /** With nothing listening on the port, the listener gets {"err":1}. */
    @Test
    public void unreachableServerGivesError() throws Exception {
        // Binds a free loopback port and closes it right away, so the URL names a port that most
        // likely refuses connections when registerUser runs.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            OnlineApi.baseUrl = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
        registerAndWait();
        assertEquals("{\"err\":1}", replies.get(0));
        assertEquals(true, onMainThread.get(0));
    }

    /** An upload body written twice (a retry) reaches each sink it is given and counts from 0 again. */
    @Test
    public void uploadBodyWrittenAgainReachesTheNewSink() throws Exception {
        List<Long> progress = new ArrayList<>();
        // Wraps a five-byte body, "chips", and records only the bytes-done value of each progress
        // report.
        ProgressRequestBody body = new ProgressRequestBody(
                RequestBody.create(MediaType.parse("text/plain"), "chips"), (done, total) -> progress.add(done));
        for (int i = 0; i < 2; i++) {
            Buffer sink = new Buffer();
            body.writeTo(sink);
            assertEquals("chips", sink.readUtf8());
        }
        // Progress reports may be posted to the main looper, so it is drained before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // One report of 5 per write: a count carried over from the first write would show 10 on
        // the second.
        assertEquals(Arrays.asList(5L, 5L), progress);
    }
}
