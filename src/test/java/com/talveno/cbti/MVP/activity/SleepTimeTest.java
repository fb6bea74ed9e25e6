/*
 * Drives the bedtime screen under Robolectric against a local backend that is started once for the
 * class and stopped after it. Each test logs in with its own phone number. Before acting, it
 * counts the backend's calls to an endpoint, then waits until that count grows, so the screen is
 * only checked after its own request has been answered.
 */
package com.talveno.cbti.MVP.activity;

import static com.talveno.cbti.testutil.Screens.calls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.R;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

/**
 * C5: the bedtime screen shows the stored bedtime (Index/sleeptime); a bedtime picked and the
 * reminder switched on are saved (Index/savetime) and shown when the screen opens again; a save that
 * fails leaves the screen open.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepTimeTest {
    /**
     * Shared by both tests. Each test logs in with a different number, so the sleep_times record
     * looked up by userid is the one that test wrote.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LocalBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void aBedtimePickedIsSavedAndShownAgain() throws Exception {
        JSONObject login = TestLogin.login(server, "13700137301");
        // Taken before the screen is built, so the wait below needs a new Index/sleeptime call
        // rather than one left over from earlier.
        int loads = calls(server, "Index/sleeptime");
        EditBedTimeActivity page = Robolectric.buildActivity(EditBedTimeActivity.class).setup().get();
        // The title reads 23 only once the stored bedtime has arrived. Polling both conditions for
        // up to 5000 ms keeps the check off the screen's initial state.
        assertTrue(TestLogin.await(() -> calls(server, "Index/sleeptime") > loads && "23".equals(page.getTitleText()), 5000));
        assertFalse(page.isEmptyState());

        // Picker options (22, 6) are expected below to be stored as the bedtime 22:30.
        page.options_picker_layout.setSelectOptions(22, 6);
        page.checkbox_clock_notification.setChecked(true);
        int saves = calls(server, "Index/savetime");
        page.findViewById(R.id.btn_save_time).performClick();
        // Runs the click's queued main-thread work before the request count is polled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestLogin.await(() -> calls(server, "Index/savetime") > saves, 5000));
        // Read straight from the backend's store rather than from the screen, so this checks what
        // the save actually sent.
        JSONObject stored = server.store().first("sleep_times", "userid", login.getString("userid"));
        assertEquals("22:30", stored.getString("bedtime"));
        assertEquals("30", stored.getString("hasalarm"));
        // A successful save finishes the activity.
        assertTrue(page.isFinishing());

        int reloads = calls(server, "Index/sleeptime");
        EditBedTimeActivity again = Robolectric.buildActivity(EditBedTimeActivity.class).setup().get();
        // A second instance reads the bedtime back from the server, so its title shows the saved
        // hour 22 instead of 23.
        assertTrue(TestLogin.await(() -> calls(server, "Index/sleeptime") > reloads && "22".equals(again.getTitleText()), 5000));
        assertEquals("30", again.getHintText());
        assertTrue(again.isEmptyState());
    }

    @Test
    public void aSaveThatFailsLeavesTheScreenOpen() throws Exception {
        TestLogin.login(server, "13700137302");
        int loads = calls(server, "Index/sleeptime");
        EditBedTimeActivity page = Robolectric.buildActivity(EditBedTimeActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> calls(server, "Index/sleeptime") > loads && "23".equals(page.getTitleText()), 5000));
        page.options_picker_layout.setSelectOptions(21, 0);

        // No network: the save reaches no server.
        int port;
        // Port 0 lets the system choose a free port. Closing the socket at once leaves nothing
        // listening there, so the save's connection is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        // The app takes its server address from this property, so only the click below is sent to
        // the dead port.
        System.setProperty("cbti.server", "http://127.0.0.1:" + port);
        try {
            page.findViewById(R.id.btn_save_time).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // A condition that is never true makes await run for its full 2000 ms, which gives the
            // failed request time to come back; the returned value is ignored.
            TestLogin.await(() -> false, 2000);
        } finally {
            // Restored in finally so that later tests reach the backend even if the click throws.
            System.setProperty("cbti.server", server.url());
        }
        assertFalse(page.isFinishing());
        // The picked hour is still on the title, so the screen kept the user's choice after the
        // failed save.
        assertEquals("21", page.getTitleText());
    }
}
