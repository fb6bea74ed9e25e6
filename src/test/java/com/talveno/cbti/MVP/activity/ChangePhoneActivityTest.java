/*
 * Runs ChangePhoneActivity against a local backend started once for the class and checks the
 * backend's store and call log. A change confirmed with the issued code must save the new number
 * and have the app keep the token the store now holds; a wrong code must leave the number and the
 * saved token as they were. requestCode takes the screen up to the point where a code has been
 * issued, which both tests need before they type one.
 */
package com.talveno.cbti.MVP.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;
import backend.routes.AccountRoutes;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;
import com.talveno.cbti.utils.UserSPUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A5, the bound phone: a new number confirmed by its SMS code replaces the old one, and the new
 * session token the server hands back is the one the app keeps; a wrong code changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest {
    /**
     * Shared by both tests and stopped after the class, so its store keeps earlier records; each
     * test uses numbers of its own.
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

    private ChangePhoneActivity requestCode(String newPhone) throws Exception {
        ChangePhoneActivity activity = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        activity.et_tel.setText(newPhone);
        activity.findViewById(R.id.tv_count_down).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The backend issues the code asynchronously, so this waits up to 5000 ms for a stored
        // code for the number.
        assertTrue(TestLogin.await(() -> AccountRoutes.lastCode(server.store(), newPhone) != null, 5000));
        return activity;
    }

    @Test
    public void bindsTheNewNumberWithItsCode() throws Exception {
        JSONObject login = TestLogin.login(server, "13700137000");
        ChangePhoneActivity activity = requestCode("13700137001");
        activity.et_validate_code.setText(AccountRoutes.lastCode(server.store(), "13700137001"));
        activity.findViewById(R.id.btn_ok).performClick();
        assertTrue(TestLogin.await(activity::isFinishing, 5000));

        JSONObject user = server.store().first("users", "userid", login.getString("userid"));
        assertEquals("13700137001", user.getString("phone"));
        // The token stored for the user after the change must match both the saved preference and
        // the in-memory user data.
        assertEquals(user.getString("utoken"), UserSPUtil.getString("utoken"));
        assertEquals(user.getString("utoken"), App.getUserData().getUtoken());
    }

    @Test
    public void aWrongCodeKeepsTheOldNumber() throws Exception {
        JSONObject login = TestLogin.login(server, "13700137002");
        ChangePhoneActivity activity = requestCode("13700137003");
        String code = AccountRoutes.lastCode(server.store(), "13700137003");
        // Picks one of two fixed values, whichever differs from the issued code, so the code sent
        // is always wrong.
        activity.et_validate_code.setText(code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.btn_ok).performClick();
        // A 440 answer to savePhone in the backend's log marks the refusal; the checks below run
        // only once it has been logged.
        assertTrue(TestLogin.await(() -> server.calls().contains("POST Personal/savePhone -> 440"), 5000));

        assertFalse(activity.isFinishing());
        assertEquals("13700137002", server.store().first("users", "userid", login.getString("userid")).getString("phone"));
        assertEquals(login.getString("utoken"), UserSPUtil.getString("utoken"));
    }
}
