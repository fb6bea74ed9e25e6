package com.talveno.cbti.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.App.App;
import com.talveno.cbti.activity.FirstLoadingActivity;
import com.talveno.cbti.activity.MainActivity;
import com.talveno.cbti.activity.WelcomeActivity;
import com.talveno.cbti.utils.UserSPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job A1: the launcher screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = LocalBackend.start();
        // App keeps its first instance and user for the whole run: start each test with none stored.
        UserSPUtil.getSharedPreference().edit().clear().commit();
        App.setUserData(null);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void firstStartEntersAsGuestAndOpensTheGuide() throws Exception {
        UserSPUtil.put("stale", "x");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent next = AppStart.awaitNextScreen(RuntimeEnvironment.getApplication());

        assertNotNull("no screen opened; backend calls " + server.calls(), next);
        assertEquals(FirstLoadingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", UserSPUtil.getString("stale"));
        JSONObject guest = server.store().first("users", "islogin", "N");
        assertEquals(guest.getString("userid"), UserSPUtil.getString("user_id"));
        assertEquals(guest.getString("utoken"), UserSPUtil.getString("utoken"));
        assertTrue(server.calls().contains("POST Loading/leadAdvert -> 200"));
    }

    @Test
    public void storedUserIsRestoredAndAskedForTheAdvert() throws Exception {
        JSONObject user = new JSONObject();
        user.put("userid", "77");
        user.put("utoken", "t77");
        user.put("islogin", "Y");
        server.store().insert("users", null, user);
        UserSPUtil.put("user_id", "77");
        UserSPUtil.put("utoken", "t77");
        UserSPUtil.put("islogin", "Y");

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent next = AppStart.awaitNextScreen(RuntimeEnvironment.getApplication());

        assertEquals("77", App.getUserData().getUserid());
        assertNotNull("no screen opened; backend calls " + server.calls(), next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(server.calls().contains("POST Loading/leadAdvert -> 200"));
        assertFalse(server.calls().contains("POST Loading/index -> 200"));
    }
}
