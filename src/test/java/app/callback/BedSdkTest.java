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

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The bed SDK against its peer stand-in: commands over HTTP, the socket login, pushed frames and
 * the heartbeat.
 */
public class BedSdkTest {
    private static final String APP_KEY = "bed-app-key";
    private static final String LOGIN_NAME = "ward-7";

    private BedFeedServer peer;
    private RequestSender sdk;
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
        ResponseModels.CountHolder login = (ResponseModels.CountHolder) next();
        assertEquals(200, login.count);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("cbti.server");
        peer.close();
    }

    private Object next() throws InterruptedException {
        Object result = results.poll(10, TimeUnit.SECONDS);
        if (result == null) {
            fail("no reply");
        }
        return result;
    }

    @Test
    public void sleepCareLoginIsSentOverHttpAndAnswered() throws Exception {
        peer.putAccount("nurse", "secret", "Sleep ward");

        sdk.send("nurse", "secret", 2, "bed-1", callback);

        ResponseModels.DeptInfo dept = (ResponseModels.DeptInfo) next();
        assertEquals(200, dept.deptId);
        assertEquals("Sleep ward", dept.deptName);
        assertTrue(peer.commands().contains("loginsleepcare"));
    }

    @Test
    public void refusalsArriveAsCodesInTheResult() throws Exception {
        peer.putAccount("nurse", "secret", "Sleep ward");
        sdk.send("nurse", "wrong", 2, "", callback);
        assertEquals(302, ((ResponseModels.DeptInfo) next()).deptId);

        // A wrong access token fails the CheckSum/AppKey check at the peer.
        ServerConfig.accessToken = "other-key";
        sdk.patch("bed-1", callback);
        assertEquals(304, ((ResponseModels.SimpleInfo) next()).id);
        ServerConfig.accessToken = APP_KEY;

        // Arguments are checked before anything is sent.
        sdk.patch("", callback);
        assertEquals(102, ((ResponseModels.SimpleInfo) next()).id);

        // Without a complete configuration nothing is sent.
        ServerConfig.retryCount = 0;
        sdk.patch("bed-1", callback);
        assertEquals(101, ((ResponseModels.SimpleInfo) next()).id);
        ServerConfig.retryCount = 10;

        // An unreachable server is reported as 600.
        ServerConfig.serverPort = 1;
        sdk.patch("bed-1", callback);
        assertEquals(600, ((ResponseModels.SimpleInfo) next()).id);
    }

    @Test
    public void alarmRulesAreStoredAndReadBack() throws Exception {
        sdk.send("part-1", "01,02", 1, "22:00", "06:00", 1, 30, callback);
        assertEquals(200, ((ResponseModels.CountHolder) next()).count);

        sdk.post("part-1", callback);
        ResponseModels.HistoryList sets = (ResponseModels.HistoryList) next();
        assertEquals(200, sets.total);
        assertEquals(1, sets.alarmSets.size());
        assertEquals("01,02", sets.alarmSets.get(0).bedNos);
        assertEquals("22:00", sets.alarmSets.get(0).beginTime);
    }

    @Test
    public void socketLogsInReceivesBedFramesAndKeepsAlive() throws Exception {
        final BlockingQueue<ResponseModels.BedDetail> beds = new ArrayBlockingQueue<>(5);
        DataListener listener = new DataListener() {
            @Override
            public void onType1Data(ResponseModels.BedStatus bedStatus) {
            }

            @Override
            public void onType2Data(ResponseModels.RoomInfo roomInfo) {
            }

            @Override
            public void onType3Data(ResponseModels.SignRecord signRecord) {
            }

            @Override
            public void onType4Data(ResponseModels.BedDetail bedDetail) {
                beds.add(bedDetail);
            }
        };
        SocketClient client = new SocketClient(listener, null, "bed-1");
        try {
            client.connect();
            assertTrue(client.isLoggedIn());

            peer.push("{\"datatype\":4,\"bedNo\":\"12\",\"diastolicPressure\":1,\"respiratoryRate\":63}");
            ResponseModels.BedDetail bed = beds.poll(10, TimeUnit.SECONDS);
            assertEquals("12", bed.bedNo);
            assertEquals(1, bed.diastolicPressure);
            assertEquals(63, bed.respiratoryRate);

            // A server heartbeat is answered with the client's own (packtype 2).
            peer.push("{\"appkey\":\"" + APP_KEY + "\",\"packtype\":1}");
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
        String last = peer.received().isEmpty() ? "" : peer.received().get(peer.received().size() - 1);
        return last.contains("\"packtype\":2") && last.contains(APP_KEY);
    }

    @Test
    public void socketLoginWithAWrongKeyIsRefused() throws Exception {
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
