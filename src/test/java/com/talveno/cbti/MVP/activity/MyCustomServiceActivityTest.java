package com.talveno.cbti.MVP.activity;

import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.layout;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.MainActivity;
import com.talveno.cbti.activity.MatterInfoActivity;
import com.talveno.cbti.packagelv.activity.JumpActivity;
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
 * A8: the home tab's customer-service button opens the page that lists the FAQ types the server
 * holds with the questions of the first type; another type's questions load on its tab; a question
 * opens its answer; 在线客服 opens the chat with customer service.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCustomServiceActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LocalBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Lays the list out (as a frame would) and looks for a shown text. */
    private static View shown(MyCustomServiceActivity activity, String text) {
        layout(activity.recycler_view);
        return withText(activity.recycler_view, text);
    }

    @Test
    public void showsTypesQuestionsAndAnAnswer() throws Exception {
        TestLogin.login(server, "13400134000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> !TextUtils.isEmpty(UserSPUtil.getString("kf_rongkey")), 5000));
        click(main.findViewById(R.id.cbtihome_kfbtn));
        MyCustomServiceActivity page = Robolectric.buildActivity(MyCustomServiceActivity.class, next(main, MyCustomServiceActivity.class)).setup().get();
        assertTrue(TestLogin.await(() -> shown(page, "如何更换绑定的手机号？") != null, 5000));
        assertTrue(shown(page, "睡眠日记") != null);

        shown(page, "睡眠日记").performClick();
        assertTrue(TestLogin.await(() -> shown(page, "记错了可以修改吗？") != null, 5000));

        ((View) shown(page, "记错了可以修改吗？").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(MatterInfoActivity.class.getName(), intent.getComponent().getClassName());
        Activity answer = Robolectric.buildActivity(MatterInfoActivity.class, intent).setup().get();
        TextView content = answer.findViewById(R.id.matter_info_context);
        assertTrue(TestLogin.await(() -> content.getText().toString().startsWith("可以，在日记页面"), 5000));
        assertEquals("记错了可以修改吗？", ((TextView) answer.findViewById(R.id.matter_info_title)).getText().toString());

        click(page.findViewById(R.id.btn_online_service));
        Intent chat = next(page, JumpActivity.class);
        assertEquals("kefu_service", chat.getStringExtra("targetId"));
    }

    /** The next screen of the given class the app starts (the home page may start its guides too). */
    private static Intent next(Activity from, Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        assertTrue(screen.getSimpleName(), TestLogin.await(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            found[0] = i != null && screen.getName().equals(i.getComponent().getClassName()) ? i : found[0];
            return found[0] != null;
        }, 5000));
        return found[0];
    }
}
