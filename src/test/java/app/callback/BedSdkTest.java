/*
 * Exercises the bed SDK against a local BedFeedServer peer. Before each test, setUp points the
 * cbti.server property at the peer, takes the shared RequestSender from SdkFactory and requires a
 * login reply with count 200. The SDK delivers results through a callback, and a bounded queue
 * read by next hands them to the test. The tests then drive SocketClient connections, a raw
 * ServerSocket and a failing HttpServer. tearDown clears the property and closes the peer.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.api.client.CompletionListener;
import app.api.client.DataListener;
import app.api.client.SocketClient;
import app.api.config.ApiException;
import app.api.config.ServerConfig;
import app.api.model.ResponseModels;
import app.api.spec.RequestSender;
import app.core.SdkFactory;
import bedfeed.BedFeedServer;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The bed SDK's login (as SleepDeviceService sends it) and socket against the peer stand-in: the
 * heartbeat, a frame split over two reads, an HTTP error reply and a refused socket login. (Pushed
 * frames reach the bed page: SleepBedTest.)
 */
public class BedSdkTest {
    private static final String APP_KEY = "bed-app-key";
    private static final String LOGIN_NAME = "ward-7";

    private BedFeedServer peer;
    private RequestSender sdk;
    /**
     * Capacity is 10, and add throws IllegalStateException once ten results are waiting unread.
     */
    private final BlockingQueue<Object> results = new ArrayBlockingQueue<>(10);
    private final ResultCallback callback = new ResultCallback() {
        @Override
        public void onResult(Object result) {
            results.add(result);
        }
    };

    @Before
    public void setUp() throws Exception {
        peer = new BedFeedServer(APP_KEY, LOGIN_NAME);
        System.setProperty("cbti.server", "http://127.0.0.1:" + peer.port());
        // The facade is created once per process: its configuration is written again each time.
        // The SDK is given the app's bed host; cbti.server moves it to the peer.
        sdk = SdkFactory.getOrCreate("bed.host.example", 9600, 10, APP_KEY, LOGIN_NAME);
        sdk.send("bed.host.example", 9600, 10, APP_KEY, LOGIN_NAME, callback);
        // Waits for the login reply; a result that is not a CountHolder fails here with
        // ClassCastException.
        ResponseModels.CountHolder login = (ResponseModels.CountHolder) next();
        assertEquals(200, login.count);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("cbti.server");
        peer.close();
    }

    /**
     * Waits up to ten seconds for the next callback result. When the poll times out it returns
     * null, and the test fails with "no reply".
     */
    private Object next() throws InterruptedException {
        Object result = results.poll(10, TimeUnit.SECONDS);
        if (result == null) {
            fail("no reply");
        }
        return result;
    }

    @Test
    public void theSocketAnswersTheServersHeartbeatAndProbesTheConfiguredServer() throws Exception {
        // Both listeners are null because this test only checks what the peer receives, not what
        // the client delivers.
        SocketClient client = new SocketClient(null, (CompletionListener) null, "bed-1");
        try {
            client.connect();
            assertTrue(client.isLoggedIn());

            // A server heartbeat is answered with the client's own (packtype 2).
            peer.push("{\"appkey\":\"" + APP_KEY + "\",\"packtype\":1}");
            // A single ten-second deadline covers both waits, so a slow heartbeat leaves less time
            // for the probe.
            long end = System.currentTimeMillis() + 10000;
            while (!lastReceivedIsHeartbeat() && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
            assertTrue(lastReceivedIsHeartbeat());
            // The heartbeat task probes the configured server rather than a fixed host.
            while (peer.probes() == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
            assertTrue(peer.probes() > 0);
        } finally {
            client.disconnect();
        }
    }

    private boolean lastReceivedIsHeartbeat() {
        // Only the newest message the peer recorded is checked; an empty record counts as no
        // heartbeat.
        String last = peer.received().isEmpty() ? "" : peer.received().get(peer.received().size() - 1);
        return last.contains("\"packtype\":2") && last.contains(APP_KEY);
    }

    @Test
    public void aFrameArrivingInTwoReadsIsDelivered() throws Exception {
        final BlockingQueue<ResponseModels.BedDetail> details = new ArrayBlockingQueue<>(1);
        // Port 0 takes any free port. A backlog of 1 is enough because only this client connects.
        try (ServerSocket bed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // These static ServerConfig values send the next SocketClient to this socket instead
            // of the peer.
            ServerConfig.serverHost = "127.0.0.1";
            ServerConfig.serverPort = bed.getLocalPort();
            SocketClient client = new SocketClient(new DataListener() {
                public void onType1Data(ResponseModels.BedStatus bedStatus) {}
                public void onType2Data(ResponseModels.RoomInfo roomInfo) {}
                public void onType3Data(ResponseModels.SignRecord signRecord) {}
                public void onType4Data(ResponseModels.BedDetail bedDetail) {
                    details.add(bedDetail);
                }
            }, (CompletionListener) null, "bed-1");
            try (Socket s = bed.accept()) {
                OutputStream out = s.getOutputStream();
                // The login reply is written before connect, so it is already in the socket when
                // the client reads its login answer.
                out.write("$begin${\"code\":200,\"count\":200}$end$".getBytes(StandardCharsets.UTF_8));
                client.connect();
                // One bed frame, written in two parts that the client reads apart.
                out.write("$begin${\"datatype\":4,\"bedNo\":\"1\",".getBytes(StandardCharsets.UTF_8));
                out.flush();
                // The pause lets the client read the first part on its own, so delivery depends on
                // the client joining the frame across reads.
                Thread.sleep(300);
                out.write("\"respiratoryRate\":62}$end$".getBytes(StandardCharsets.UTF_8));
                ResponseModels.BedDetail detail = details.poll(10, TimeUnit.SECONDS);
                // A timeout yields -1 instead of a NullPointerException, so the assertion reports
                // the missing frame.
                assertEquals(62, detail == null ? -1 : detail.respiratoryRate);
            } finally {
                client.disconnect();
            }
        }
    }

    @Test
    public void anHttpErrorReplyReachesTheCallback() throws Exception {
        // Port 0 takes any free port. Every request gets status 503, and a length of -1 means the
        // reply has no body.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", ex -> {
            ex.sendResponseHeaders(503, -1);
            ex.close();
        });
        failing.start();
        try {
            sdk.send("127.0.0.1", failing.getAddress().getPort(), 10, APP_KEY, LOGIN_NAME, callback);
            // The HTTP status comes back as the CountHolder's count, the same field that carries
            // 200 after a good login.
            assertEquals(503, ((ResponseModels.CountHolder) next()).count);
        } finally {
            failing.stop(0);
        }
    }

    @Test
    public void socketLoginWithAWrongKeyIsRefused() throws Exception {
        // connect must throw ApiException with the refusal message. The finally block puts back
        // APP_KEY for later tests.
        ServerConfig.accessToken = "other-key";
        SocketClient client = new SocketClient(null, (CompletionListener) null, "bed-1");
        try {
            client.connect();
            fail("login accepted");
        } catch (ApiException e) {
            assertEquals("接入用户名或密码错误", e.getErrormsg());
        } finally {
            ServerConfig.accessToken = APP_KEY;
            client.disconnect();
        }
    }
}
