/*
 * Tests the account screen and its rename screen against a local backend, logging in with one
 * fixed phone before each test. A shared helper waits for the account screen to show that phone,
 * then opens the rename screen from the name row and builds it from the started intent. One test
 * saves a new nickname and expects it both on the account screen still open behind and in the
 * store; the other saves a blank one and expects no request at all.
 */
package com.talveno.cbti.activity;

import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;

import com.talveno.cbti.R;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A5: the account screen shows the avatar, nickname and phone the server holds; a new nickname is
 * sent, stored and shown again; an empty one is refused before any request.
 */
@RunWith(RobolectricTestRunner.class)
public class MyInfoActivityTest {
    /**
     * Both tests log in with this number and look the user up by it, so they share one account;
     * the second test therefore only checks that the stored nickname is non-empty, whatever the
     * first left there.
     */
    private static final String PHONE = "13900139000";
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
    public void logIn() throws Exception {
        TestLogin.login(server, PHONE);
    }

    private ChangeNameActivity openRename(MyInfoActivity info) throws Exception {
        // The phone appearing shows the account load has answered before the name row is used.
        assertTrue(TestLogin.await(() -> PHONE.contentEquals(info.tv_user_phone.getText()), 5000));
        info.findViewById(R.id.ll_user_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(info).getNextStartedActivity();
        assertEquals(ChangeNameActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ChangeNameActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheAccountAndSavesANewNickname() throws Exception {
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        ChangeNameActivity rename = openRename(info);
        // The default nickname matches the phone's last four digits, on both screens.
        assertEquals("用户9000", info.tv_user_name.getText().toString());
        assertEquals("用户9000", rename.editText.getText().toString());

        rename.editText.setText("小明");
        withText(rename.getWindow().getDecorView(), "保存").performClick();
        // The account screen updates without being rebuilt after the rename screen saves.
        assertTrue(TestLogin.await(() -> "小明".contentEquals(info.tv_user_name.getText()), 5000));
        assertEquals("小明", server.store().first("users", "phone", PHONE).getString("othername"));
    }

    @Test
    public void anEmptyNicknameIsNotSent() throws Exception {
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        ChangeNameActivity rename = openRename(info);
        int before = server.calls().size();
        // Blanks only, so the screen must trim the text before treating it as empty.
        rename.editText.setText("  ");
        withText(rename.getWindow().getDecorView(), "保存").performClick();
        TestLogin.await(() -> false, 300);

        // An unchanged call count means the blank name was refused before any request, not by the
        // server.
        assertEquals(before, server.calls().size());
        assertTrue(server.store().first("users", "phone", PHONE).getString("othername").length() > 0);
    }
}
