/*
 * Sends real calls through the app's Retrofit service to a local backend and waits for HsmCallback
 * to finish on the main looper. The Events rule collects the event codes posted during a test, and
 * App's static re-login flag and user data are cleared around each test because both persist
 * between tests. Each test provokes one reply code and checks the returned data, the flag, a toast
 * or the codes.
 */
package com.talveno.cbti.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import com.alibaba.fastjson.JSON;
import com.talveno.cbti.App.App;
import com.talveno.cbti.model.UserData;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.Events;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;

/**
 * The reply envelope's codes through the app's Retrofit service and HsmCallback, against the backend
 * stand-in: data on 200, the re-login event on 420, the server's message on 440, the failure event
 * on other codes.
 */
@RunWith(RobolectricTestRunner.class)
public class HsmCallbackTest {
    /**
     * One backend for the class.
     */
    private static BackendServer server;
    /**
     * Collects the event codes posted while a test runs.
     */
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
    public void clearReLogin() {
        App.isReLogin = false;
    }

    @After
    public void clearSession() {
        App.isReLogin = false;
        // Clears the stored session so the next test starts logged out.
        App.setUserData(null);
    }

    /**
     * Keeps the data from onSuccessful and sets done only after the base onFinish has run, so the
     * base class's events, toasts and flag changes have happened when send returns.
     */
    private static final class Result<T> extends HsmCallback<T> {
        T data;
        boolean done;

        @Override
        public void onSuccessful(Call<T> call, T response) {
            data = response;
        }

        @Override
        public void onFinish(Call<T> call) {
            super.onFinish(call);
            done = true;
        }
    }

    /**
     * Retrofit delivers callbacks on the main thread, so the loop idles the main looper until the
     * callback finishes, for up to 10 s.
     */
    private static <T> Result<T> send(Call<T> call) {
        Result<T> result = new Result<>();
        call.enqueue(result);
        long end = System.currentTimeMillis() + 10000;
        while (!result.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails instead of returning a half-filled result.
        assertTrue("no answer in time", result.done);
        return result;
    }

    @Test
    public void code200GivesTheDataAndTheSessionOpensTheNextCall() {
        // A first enter with a device id returns a guest user ("N" for logged in).
        UserData guest = send(RetrofitSingleton.get().firstEnter("dev-r200", "4.0", "10", "test", "android")).data;
        assertEquals("N", guest.getIslogin());
        // The stored guest supplies the credentials for the next call.
        App.setUserData(guest);

        assertEquals("Y", send(RetrofitSingleton.get().getLoadAdvert()).data.hasadv);
        // The page-data event is posted after a successful call.
        assertTrue(events.codes().contains("baseActivityshowHaveDateView"));
        assertTrue(!events.codes().contains("OperationFailedException"));
    }

    @Test
    public void code420PostsTheReLoginEvent() {
        // A session with an expired token, so the server answers 420.
        App.setUserData(JSON.parseObject("{\"userid\":\"1\",\"utoken\":\"expired\"}", UserData.class));

        send(RetrofitSingleton.get().getLoadAdvert());

        // The first 420 sets the re-login flag.
        assertTrue(App.isReLogin);
        assertTrue(events.codes().contains("OperationLogoutException"));
    }

    @Test
    public void code440ShowsTheServerMessage() {
        // An empty device id makes the server answer 440 with its message.
        send(RetrofitSingleton.get().firstEnter("", "4.0", "10", "test", "android"));

        // The server's message is shown as a toast.
        assertEquals("deviceid missing", ShadowToast.getTextOfLatestToast());
        // A 440 posts no failure event.
        assertTrue(!events.codes().contains("OperationFailedException"));
    }
}
