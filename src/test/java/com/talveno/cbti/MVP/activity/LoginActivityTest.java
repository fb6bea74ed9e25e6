/*
 * Exercises LoginActivity against a local backend started once per class, with a guest session set
 * up before every test. The helpers open the screen through LoginUtil as the app does, click and
 * then flush the main looper, wait until a new SMS code is stored, and count the POSTs to a path
 * in the backend's call log. Tests compare these counts before and after an action to show whether
 * a request went out.
 */
package com.talveno.cbti.MVP.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;
import backend.routes.AccountRoutes;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.MainActivity;
import com.talveno.cbti.model.CommentMessage;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A4: a guest opens the login screen through LoginUtil, asks for an SMS code, enters it and is
 * logged in by phone (session stored, home screen opened); the rules it rests on: the local checks
 * of phone and code, the server's refusal of a wrong code, and a switch of account dropping the
 * previous user's messages.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The number used by every test that asks for a code; requestCode counts only this number's
     * SMS records.
     */
    private static final String PHONE = "13800138000";
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LocalBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void beGuest() throws Exception {
        TestLogin.guest(server);
    }

    /** Opens the login screen the way the app does (LoginUtil.login) and types the phone number. */
    private LoginActivity openLogin(String phone) {
        // Opens the screen as a login from "main"; the account-switch test passes "switch"
        // instead.
        return openLogin(phone, "main");
    }

    private LoginActivity openLogin(String phone, String from) {
        // LoginUtil starts the activity; Robolectric records the Intent instead of launching it,
        // so it is read back and used to build the activity with the extras the app set.
        LoginUtil.login(RuntimeEnvironment.getApplication(), from, false);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        activity.et_tel.setText(phone);
        return activity;
    }

    private void click(int id, LoginActivity activity) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks for a code and waits until the stand-in has issued it. */
    private void requestCode(LoginActivity activity) throws Exception {
        // Counted before the click because earlier tests in the class leave codes for the same
        // number in the store.
        int sent = server.store().findBy("sms", "phone", PHONE).size();
        click(R.id.tv_count_down, activity);
        assertTrue(TestLogin.await(() -> server.store().findBy("sms", "phone", PHONE).size() > sent, 5000));
    }

    private int calls(String path) {
        int n = 0;
        for (String call : server.calls()) {
            // The space after the path keeps a longer path that begins with it from being counted;
            // "POST Login/sms -> 200" counts for "Login/sms".
            n += call.startsWith("POST " + path + " ") ? 1 : 0;
        }
        return n;
    }

    @Test
    public void logsInWithTheSmsCode() throws Exception {
        // The guest's id, to show that logging in keeps the same user id.
        String guestId = UserSPUtil.getString("user_id");
        LoginActivity activity = openLogin(PHONE);
        requestCode(activity);

        activity.et_validate_code.setText(AccountRoutes.lastCode(server.store(), PHONE));
        // Flushes the looper so that whatever enables the button on input has run before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.btn_ok.isEnabled());
        click(R.id.btn_ok, activity);
        assertTrue(TestLogin.await(activity::isFinishing, 5000));

        assertEquals("Y", UserSPUtil.getString("islogin"));
        JSONObject user = server.store().first("users", "phone", PHONE);
        assertEquals(user.getString("userid"), UserSPUtil.getString("user_id"));
        // Logging in by phone keeps the guest's user id instead of issuing a new one.
        assertEquals(guestId, user.getString("userid"));
        assertEquals(user.getString("utoken"), App.getUserData().getUtoken());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void aSwitchLoginDropsThePreviousUsersMessages() throws Exception {
        CommentMessage old = new CommentMessage();
        old.setMessagekey("k1");
        old.setReaded("0");
        // A message left by the previous user; the switch login must delete it.
        GreenDaoDBUtil.getDaoSession().getCommentMessageDao().insert(old);
        // Marks the login as a switch of account; a successful login must reset it to false.
        App.isReLogin = true;
        LoginActivity activity = openLogin(PHONE, "switch");
        requestCode(activity);
        activity.et_validate_code.setText(AccountRoutes.lastCode(server.store(), PHONE));
        click(R.id.btn_ok, activity);
        // Waits on the saved login flag, since the messages are checked only once the login has
        // been handled.
        assertTrue(TestLogin.await(() -> "Y".equals(UserSPUtil.getString("islogin")), 5000));

        assertEquals(0, GreenDaoDBUtil.getDaoSession().getCommentMessageDao().count());
        assertFalse(App.isReLogin);
    }

    @Test
    public void aWrongCodeIsRefusedAndTheGuestStays() throws Exception {
        LoginActivity activity = openLogin(PHONE);
        requestCode(activity);
        String code = AccountRoutes.lastCode(server.store(), PHONE);
        activity.et_validate_code.setText(code.equals("000000") ? "111111" : "000000");
        int before = calls("Cbtilogin/login");
        click(R.id.btn_ok, activity);
        // Waits until the login POST is logged, then lets 300 ms pass (the condition never holds)
        // so the response is handled before the state is checked.
        assertTrue(TestLogin.await(() -> calls("Cbtilogin/login") > before, 5000));
        TestLogin.await(() -> false, 300);

        // The 440 answer to the login is what refuses the wrong code; the guest stays logged out.
        assertTrue(server.calls().contains("POST Cbtilogin/login -> 440"));
        assertEquals("N", UserSPUtil.getString("islogin"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void badInputIsStoppedBeforeAnyRequest() throws Exception {
        int sms = calls("Login/sms");
        int login = calls("Cbtilogin/login");
        // A 5-digit number fails the phone check, so neither the code request nor the login below
        // may send anything; after that, a valid number with a 5-digit code must still be stopped.
        LoginActivity activity = openLogin("12345");
        click(R.id.tv_count_down, activity);
        activity.et_validate_code.setText("12345");
        click(R.id.btn_ok, activity);
        activity.et_tel.setText(PHONE);
        click(R.id.btn_ok, activity);
        // A 300 ms pause so a request sent by mistake would reach the call log before the counts
        // are compared.
        TestLogin.await(() -> false, 300);

        assertEquals(sms, calls("Login/sms"));
        assertEquals(login, calls("Cbtilogin/login"));
        assertEquals("N", UserSPUtil.getString("islogin"));
    }
}
