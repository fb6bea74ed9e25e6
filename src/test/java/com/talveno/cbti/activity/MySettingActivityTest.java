/*
 * Checks the settings screen in its two states, a phone login and a guest session, against a local
 * backend shared by the class. For a phone user, log out opens a confirmation dialog; confirming
 * finishes the screen, sets the saved login flag to N, changes the stored user id and starts the
 * login screen. For a guest, the log out button is hidden and the same top button offers login.
 * The privacy row and that button both start screens whose extras tell them where they were opened
 * from.
 */
package com.talveno.cbti.activity;

import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.activity.LoginActivity;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * A7: settings of a user logged in by phone: log out (confirmed) drops the account for a new guest
 * session and leads to the login screen; the agreements open; a guest sees "登录" and no log out.
 */
@RunWith(RobolectricTestRunner.class)
public class MySettingActivityTest {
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
    public void logOutLeavesAGuestSessionAndOpensLogin() throws Exception {
        JSONObject login = TestLogin.login(server, "13500135000");
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        // bt_exit_login serves both states; its text depends on whether the session is a phone
        // login or a guest.
        assertEquals("切换账号", settings.bt_exit_login.getText().toString());
        assertEquals("退出登录", ((TextView) settings.btn_logout).getText().toString());
        assertEquals(View.VISIBLE, settings.btn_logout.getVisibility());

        settings.findViewById(R.id.btn_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the confirmation; its confirm button is found by text and clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        withText(dialog.getWindow().getDecorView(), "确定").performClick();
        // Logout answers asynchronously, so the screen finishing is polled for.
        assertTrue(TestLogin.await(settings::isFinishing, 5000));

        assertEquals("N", UserSPUtil.getString("islogin"));
        // The stored user id no longer matches the account that logged in.
        assertNotEquals(login.getString("userid"), UserSPUtil.getString("user_id"));
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void agreementsOpenAndAGuestIsOfferedLogin() throws Exception {
        TestLogin.guest(server);
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        assertEquals("登录", settings.bt_exit_login.getText().toString());
        assertEquals(View.GONE, settings.btn_logout.getVisibility());

        settings.findViewById(R.id.rl_ys_std).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(UserAgreeActivity.class.getName(), privacy.getComponent().getClassName());
        // The comefrom extra tells the agreement screen which text it was opened for.
        assertEquals("YSZC", privacy.getStringExtra("comefrom"));

        settings.findViewById(R.id.bt_exit_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The loginfrom extra tells the login screen it was opened from settings.
        assertEquals("switch", login.getStringExtra("loginfrom"));
    }
}
