/*
 * Checks how the app reacts to a refused session under Robolectric. It uses a bare BaseActivity
 * subclass so that only the base class's handling is tested, with no real screen's own requests. A
 * stored user id and token are planted, requests are sent through HttpUtils, and the Events rule
 * records what is posted. After the prompt is answered, the test reads the next started activity
 * and the stored session. App.isReLogin is a static flag that the flow raises, so it is cleared
 * after every test.
 */
package com.talveno.cbti.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import backend.BackendServer;

import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.Events;
import com.talveno.cbti.testutil.TestLogin;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.utils.http.HttpCallback;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The re-login path: a request refused with 420 posts the re-login event once and makes the screen on
 * top ask for a new login; the answer drops the stored session and starts the app over from its
 * launcher screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReLoginTest {
    private static BackendServer server;
    /**
     * Collects the events posted during the test; posted holds them in order.
     */
    @Rule
    public final Events events = new Events();

    /** A screen built on BaseActivity, as the app's screens are. */
    public static class Screen extends BaseActivity {
        @Override
        protected int getContentLayoutRes() {
            // Any existing layout is enough here; the screen only needs content to be set up.
            return R.layout.layout_base_no_data;
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void initHttpData() {
        }
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LocalBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @After
    public void reset() {
        // A flag left raised would make the next test's 420 skip the prompt, as the second request
        // in the test shows.
        App.isReLogin = false;
    }

    /** Sends a request with the stored session; answers the code and msg its listener was handed. */
    private static String[] send(Screen screen) throws InterruptedException {
        // Slot 0 takes the code ("200" on success) and slot 1 the message; they are filled by the
        // callback and polled below.
        final String[] got = {null, null};
        new HttpUtils(screen).request("https://api.health-app.example/v3/patient/Loading/leadAdvert",
                new HashMap<String, String>(), new HttpCallback() {
                    @Override
                    public void onDataSuccess(String data) {
                        got[0] = "200";
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        got[0] = code;
                        got[1] = msg;
                    }
                });
        // Returns once the timeout runs out even if no answer came, leaving slot 0 null.
        TestLogin.await(() -> got[0] != null, 10000);
        return got;
    }

    @Test
    public void refusedSessionAsksForLoginOnceAndStartsOverWithoutIt() throws Exception {
        // A stored user id paired with a token the backend refuses.
        UserSPUtil.put("user_id", "1");
        UserSPUtil.put("utoken", "expired");
        // Clears the cached user data, so the null check at the end only passes if nothing
        // restores it.
        App.setUserData(null);
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

        String[] first = send(screen);
        assertEquals("420", first[0]);
        assertTrue(App.isReLogin);
        assertEquals(Arrays.asList("OperationLogoutException"), events.codes());
        // The event carries the same message that the listener was handed.
        assertEquals(first[1], events.posted.get(0).getObject());
        // While the re-login prompt is up, a later 420 reaches its listener only.
        assertEquals("420", send(screen)[0]);
        // Still one event after the second 420.
        assertEquals(1, events.posted.size());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("login expired, please log in again",
                ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());

        // The prompt's button answers it, and idling runs the restart that the answer schedules.
        dialog.findViewById(R.id.btn_neg).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK drops every screen below, so only the launcher screen remains.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // An empty token shows the stored session is gone.
        assertEquals("", UserSPUtil.getString("utoken"));
        assertNull(App.getUserData());
    }
}
