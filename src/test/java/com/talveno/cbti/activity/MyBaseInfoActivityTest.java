package com.talveno.cbti.activity;

import static com.talveno.cbti.testutil.Screens.calls;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.fragment.BaseInfoFragment;
import com.talveno.cbti.R;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * A6: the basic-info page shows what the server holds; a name entered on the edit screen is sent
 * field by field (Personal/savebasic), stored, and shown again when the page is opened anew; an
 * invalid ID card number is refused on the edit screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MyBaseInfoActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LocalBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static TextView nameOf(Activity activity) {
        for (Fragment f : ((MyBaseInfoActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseInfoFragment) {
                return (TextView) f.getView().findViewById(R.id.tv_name);
            }
        }
        throw new AssertionError("BaseInfoFragment not shown");
    }

    @Test
    public void aNameEnteredIsSavedAndShownAgain() throws Exception {
        JSONObject login = TestLogin.login(server, "13600136000");
        int loads = calls(server, "Personal/basicinfo");
        MyBaseInfoActivity page = Robolectric.buildActivity(MyBaseInfoActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> calls(server, "Personal/basicinfo") > loads, 5000));
        assertEquals("", nameOf(page).getText().toString());

        page.findViewById(R.id.ll_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        ChangeBasicInfoActivity edit = Robolectric.buildActivity(ChangeBasicInfoActivity.class, started.intent).setup().get();
        edit.editText.setText("张三");
        withText(edit.getWindow().getDecorView(), "保存").performClick();
        shadowOf(page).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertTrue(TestLogin.await(() -> server.calls().contains("POST Personal/savebasic -> 200"), 5000));
        JSONObject info = server.store().first("baseinfo", "userid", login.getString("userid"));
        assertEquals("张三", info.getJSONObject("basic").getString("realname"));

        int reloads = calls(server, "Personal/basicinfo");
        MyBaseInfoActivity again = Robolectric.buildActivity(MyBaseInfoActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> calls(server, "Personal/basicinfo") > reloads && "张三".contentEquals(nameOf(again).getText()), 5000));
    }

    @Test
    public void anInvalidIdCardIsNotReturned() throws Exception {
        TestLogin.login(server, "13600136001");
        Intent intent = new Intent().putExtra("come_type", "change_info_idcard");
        intent.setClassName("com.talveno.cbti", ChangeBasicInfoActivity.class.getName());
        ChangeBasicInfoActivity edit = Robolectric.buildActivity(ChangeBasicInfoActivity.class, intent).setup().get();
        edit.editText.setText("110101199013011234");
        withText(edit.getWindow().getDecorView(), "保存").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(edit).getResultIntent());
        assertFalse(edit.isFinishing());
    }
}
