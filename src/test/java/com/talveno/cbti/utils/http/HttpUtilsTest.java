/*
 * Sends requests through HttpUtils to a BackendServer started once for the class and checks how
 * each reply code reaches the caller: as parsed data, as a toast plus a failure callback, as an
 * OperationFailedException event on the EventBus, or as an HTTP error. Each test starts one
 * request and then idles the main looper through TestLogin.await until a callback has run, failing
 * after ten seconds. The Events rule records what is posted during a test, so an empty list shows
 * that a code posted nothing.
 */
package com.talveno.cbti.utils.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.alibaba.fastjson.JSON;
import com.talveno.cbti.App.App;
import com.talveno.cbti.model.LoadAdvertModel;
import com.talveno.cbti.model.UserData;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.Events;
import com.talveno.cbti.testutil.TestLogin;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The reply envelope's codes as HttpUtils hands them on, against the backend stand-in: the params
 * form and its sign are what the stand-in decodes and checks, the session comes from the stored user.
 * (420 and the re-login prompt: ReLoginTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    /**
     * Only the path after the host picks the route: requests go to the server named by the
     * cbti.server system property, which the 403 test points elsewhere.
     */
    private static final String INDEX = "https://api.example/v3/patient/Loading/index";
    private static final String ADVERT = "https://api.health-app.example/v3/patient/Loading/leadAdvert";

    private static BackendServer server;
    @Rule
    public final Events events = new Events();

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LocalBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    @After
    public void clearSession() {
        // Runs both before and after each test, so the re-login flag and the cached user never
        // leak from one test into the next, and App.getUserData() falls back to the stored
        // session.
        App.isReLogin = false;
        App.setUserData(null);
    }

    /** What a HttpCallback was handed: data, or code and msg. */
    private static final class Outcome implements HttpCallback {
        String data, code, msg;
        /**
         * Set last in both callbacks, so once await sees it true, the fields above already hold
         * the result.
         */
        boolean done;

        @Override
        public void onDataSuccess(String data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFailure(String code, String msg) {
            this.code = code;
            this.msg = msg;
            done = true;
        }
    }

    /**
     * Uses a fresh HttpUtils with default error handling and returns only after one of the Outcome
     * callbacks has run.
     */
    private Outcome post(String url, Map<String, String> fields) {
        Outcome outcome = new Outcome();
        new HttpUtils(RuntimeEnvironment.getApplication()).request(url, fields, outcome);
        await(() -> outcome.done);
        return outcome;
    }

    /**
     * A timeout becomes an assertion failure, and an interrupt becomes an unchecked exception, so
     * the callers need no throws clause.
     */
    private static void await(java.util.function.BooleanSupplier done) {
        try {
            assertTrue("no answer in time", TestLogin.await(done, 10000));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> device(String id) {
        Map<String, String> fields = new HashMap<>();
        fields.put("deviceid", id);
        fields.put("systemtype", "android");
        return fields;
    }

    @Test
    public void code200HandsDataParsedIntoTheGivenClassWithTheStoredSession() {
        // The Loading/index data is a guest session; making it the app's user lets the advert
        // request carry that session.
        UserData guest = JSON.parseObject(post(INDEX, device("dev-200")).data, UserData.class);
        App.setUserData(guest);

        final Object[] got = new Object[2];
        HttpUtils http = new HttpUtils(RuntimeEnvironment.getApplication());
        // Makes onSucceed receive the reply's data parsed into LoadAdvertModel, along with the raw
        // text and the code.
        http.setFastParseJsonType(1, LoadAdvertModel.class);
        http.request(ADVERT, new HashMap<String, String>(), new Callback<LoadAdvertModel>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(String result, String code, LoadAdvertModel data) {
                got[0] = code;
                got[1] = data;
            }

            @Override
            public void onFailed(int what, Response response) {
                got[0] = "failed";
            }

            @Override
            public void onFinish(int what) {
            }
        });
        // Either callback sets got[0], so a failed request also ends the wait and then fails the
        // first assertion.
        await(() -> got[0] != null);

        assertEquals("200", got[0]);
        assertEquals("Y", ((LoadAdvertModel) got[1]).hasadv);
        assertTrue(events.posted.isEmpty());
    }

    @Test
    public void code440ShowsTheServerMessage() {
        // With no deviceid the server answers 440; HttpUtils toasts that message, passes code and
        // message to onFailure, and posts no event.
        Outcome outcome = post(INDEX, new HashMap<String, String>());

        assertEquals("440", outcome.code);
        assertEquals("deviceid missing", outcome.msg);
        assertEquals("deviceid missing", ShadowToast.getTextOfLatestToast());
        assertTrue(events.posted.isEmpty());
    }

    @Test
    public void otherCodesPostOperationFailedUnlessTheCallerHandlesErrors() throws Exception {
        // A server with another sign key refuses the app's params (403 in the envelope).
        System.setProperty("cbti.signkey", "another-key");
        // The sign key is set just before this server starts and cleared right after, so only this
        // server checks signs with the other key.
        BackendServer strict = BackendServer.start(0);
        System.clearProperty("cbti.signkey");
        System.setProperty("cbti.server", strict.url());
        try {
            Outcome outcome = post(INDEX, device("dev-403"));
            assertEquals("403", outcome.code);
            // Default handling posts exactly one OperationFailedException event, carrying the
            // server's message as its object.
            assertEquals(1, events.posted.size());
            assertEquals("OperationFailedException", events.posted.get(0).getCode());
            assertEquals("sign mismatch", events.posted.get(0).getObject());

            final Outcome quiet = new Outcome();
            HttpUtils http = new HttpUtils(RuntimeEnvironment.getApplication());
            // With error handling off, onFailure still gets 403, but the event count stays at one.
            http.setHandleError(false, RuntimeEnvironment.getApplication());
            http.request(INDEX, device("dev-403"), quiet);
            await(() -> quiet.done);
            assertEquals("403", quiet.code);
            assertEquals(1, events.posted.size());
        } finally {
            System.setProperty("cbti.server", server.url());
            strict.stop();
        }
    }

    @Test
    public void aReplyThatIsNoEnvelopeIsAFailedRequest() {
        final int[] status = {0};
        // The route does not exist, so requestError receives the HTTP status 404; status starts at
        // 0 until a callback runs.
        new HttpUtils(RuntimeEnvironment.getApplication()).request(
                "https://api.example/v3/patient/No/route", new HashMap<String, String>(),
                new BaseHttpRequestCallback<String>() {
                    @Override
                    protected void requestSuccess(String result) {
                        status[0] = 200;
                    }

                    @Override
                    protected void requestError(int errorCode, String msg) {
                        status[0] = errorCode;
                    }
                });
        await(() -> status[0] != 0);

        assertEquals(404, status[0]);
        assertFalse(events.posted.stream().anyMatch(e -> e.getCode().equals("OperationFailedException")));
        // This failure shows no toast and posts no OperationFailedException, unlike the envelope
        // codes above.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
