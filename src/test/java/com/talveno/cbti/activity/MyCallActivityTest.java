/*
 * Places a video call through the RongCloud call client and follows it to the app's call screen
 * and back. After logging in, the test connects the messaging client with the token the login
 * returned and waits for a current user id before starting the call. The started intent is
 * resolved through the package manager, so the call screen is found from the manifest rather than
 * an explicit class, and the screen is built from that intent. The Events rule collects the codes
 * the app reports, which the test polls for the connect and the disconnect.
 */
package com.talveno.cbti.activity;

import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.chat.LinkRong;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.Events;
import com.talveno.cbti.testutil.TestLogin;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * J9: a video call with the doctor runs through the RongCloud call stand-in: CallKit shows the app's
 * call screen (by its manifest action), the call connects and the app (the listener App registers)
 * tells the consultation screens; hung up on the screen, it closes and the end is told too.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCallActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LocalBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * A rule on an instance field, so each test gets its own collector of event codes.
     */
    @Rule
    public final Events events = new Events();

    @Test
    public void aHungUpCallClosesTheCallScreenAndIsReported() throws Exception {
        JSONObject user = TestLogin.login(server, "13700137012");
        new LinkRong().connect(user.getString("rongtoken"));
        // A non-null current user id is the sign the connect finished.
        assertTrue(TestLogin.await(() -> RongIMClient.getInstance().getCurrentUserId() != null, 5000));
        String callId = RongCallClient.getInstance().startCall(Conversation.ConversationType.PRIVATE, "doc_d1",
                Collections.singletonList("doc_d1"), RongCallCommon.CallMediaType.VIDEO, null);
        // A non-null id shows the call was started.
        assertNotNull(callId);
        // The call client starts the screen outside any activity, so the intent is read from the
        // application's shadow.
        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyCallActivity.class.getName(), shown.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());
        MyCallActivity screen = Robolectric.buildActivity(MyCallActivity.class, shown).setup().get();
        assertTrue(TestLogin.await(() -> events.codes().contains("onVideoConnected"), 5000));
        assertNotNull(withText(screen.getWindow().getDecorView(), "doc_d1 通话中"));
        assertFalse(screen.isFinishing());

        click(withText(screen.getWindow().getDecorView(), "挂断"));
        // Both the screen finishing and the disconnect code must appear; the wait fails if only
        // one of them happens.
        assertTrue(TestLogin.await(() -> screen.isFinishing() && events.codes().contains("videodisconnected"), 5000));
    }
}
