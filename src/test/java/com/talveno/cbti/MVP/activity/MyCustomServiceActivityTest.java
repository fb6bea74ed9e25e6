package com.talveno.cbti.MVP.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.MatterInfoActivity;
import com.talveno.cbti.testutil.TestApp;
import com.talveno.cbti.testutil.TestLogin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A8: the customer-service page lists the FAQ types the server holds with the questions of the
 * first type; another type's questions load on its tab; a question opens its answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MyCustomServiceActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestLogin.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the list out (as a frame would) and looks for a shown text. */
    private static View shown(MyCustomServiceActivity activity, String text) {
        RecyclerView list = activity.recycler_view;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return withText(list, text);
    }

    @Test
    public void showsTypesQuestionsAndAnAnswer() throws Exception {
        TestLogin.login(server, "13400134000");
        MyCustomServiceActivity page = Robolectric.buildActivity(MyCustomServiceActivity.class).setup().get();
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
    }
}
