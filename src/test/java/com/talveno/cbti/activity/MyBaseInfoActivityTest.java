/*
 * Runs the basic-info flow against a local backend shared by the class. The first test reaches the
 * page through the main screen's My tab, edits the name on the edit screen and hands that screen's
 * result back to the page by hand, confirms the height picker, and then checks both the server's
 * store and a newly built page. The second test builds the edit screen directly for the ID-card
 * field and checks that an invalid number yields no result and keeps the screen open. The shown
 * helper reads each field from the page's basic-info fragment, where the values are displayed.
 */
package com.talveno.cbti.activity;

import static com.talveno.cbti.testutil.Screens.calls;
import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.pickerConfirm;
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
 * A6: the basic-info page (the My tab's health record) shows what the server holds; a name entered on
 * the edit screen and a height picked are sent field by field (Personal/savebasic), stored, and shown
 * again when the page is opened anew; an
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

    /**
     * Searches the page's attached fragments for the basic-info fragment and looks the id up in
     * its view; the test fails if that fragment is not attached. The activity passed must be a
     * MyBaseInfoActivity.
     */
    private static TextView shown(Activity activity, int id) {
        for (Fragment f : ((MyBaseInfoActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseInfoFragment) {
                return (TextView) f.getView().findViewById(id);
            }
        }
        throw new AssertionError("BaseInfoFragment not shown");
    }

    @Test
    public void aNameEnteredIsSavedAndShownAgain() throws Exception {
        JSONObject login = TestLogin.login(server, "13600136000");
        // Counting the info requests before the page opens lets the later wait tell this page's
        // load from any earlier one.
        int loads = calls(server, "Personal/basicinfo");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_my));
        assertTrue(TestLogin.await(() -> main.findViewById(R.id.layout_myhealthy) != null, 5000));
        click(main.findViewById(R.id.layout_myhealthy));
        Intent opened = shadowOf(main).getNextStartedActivity();
        // The tab click may start several screens, so the queue of started intents is drained
        // until the basic-info page's intent comes out.
        while (!MyBaseInfoActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(main).getNextStartedActivity(); // past the home page's first-use guides
        }
        MyBaseInfoActivity page = Robolectric.buildActivity(MyBaseInfoActivity.class, opened).setup().get();
        assertTrue(TestLogin.await(() -> calls(server, "Personal/basicinfo") > loads, 5000));
        // A new account has no real name, so the field starts empty.
        assertEquals("", shown(page, R.id.tv_name).getText().toString());

        page.findViewById(R.id.ll_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The name row starts the edit screen for a result; the intent is kept so the result can
        // be handed back with it.
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        ChangeBasicInfoActivity edit = Robolectric.buildActivity(ChangeBasicInfoActivity.class, started.intent).setup().get();
        edit.editText.setText("张三");
        withText(edit.getWindow().getDecorView(), "保存").performClick();
        // Robolectric does not pass results between separately built activities, so the edit
        // screen's result intent is delivered to the page here, and the page then sends the save.
        shadowOf(page).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        // The call log holds entries of method, path and status, so this exact entry shows the
        // save reached the server and got 200.
        assertTrue(TestLogin.await(() -> server.calls().contains("POST Personal/savebasic -> 200"), 5000));
        JSONObject info = server.store().first("baseinfo", "userid", login.getString("userid"));
        // The name lands under basic.realname in the user's baseinfo record.
        assertEquals("张三", info.getJSONObject("basic").getString("realname"));
        // the height picker's label is stored as the number the page reads
        click(page.findViewById(R.id.ll_height));
        // Confirming without scrolling keeps the picker's initial choice, which the wait below
        // expects to be 160.
        click(pickerConfirm(page.getWindow().getDecorView()));
        // The height is saved asynchronously, so the store is polled rather than read once.
        assertTrue(TestLogin.await(() -> "160".equals(server.store().first("baseinfo", "userid", login.getString("userid"))
                .getJSONObject("basic").getString("height")), 5000));

        int reloads = calls(server, "Personal/basicinfo");
        // A page built without an intent must load from the server again; requiring a new info
        // call makes sure the name shown comes from this load.
        MyBaseInfoActivity again = Robolectric.buildActivity(MyBaseInfoActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> calls(server, "Personal/basicinfo") > reloads && "张三".contentEquals(shown(again, R.id.tv_name).getText()), 5000));
        // The page shows the stored number with a cm suffix.
        assertEquals("160cm", shown(again, R.id.tv_height).getText().toString());
    }

    @Test
    public void anInvalidIdCardIsNotReturned() throws Exception {
        TestLogin.login(server, "13600136001");
        // The come_type extra selects which field the edit screen handles, here the ID card.
        Intent intent = new Intent().putExtra("come_type", "change_info_idcard");
        intent.setClassName("com.talveno.cbti", ChangeBasicInfoActivity.class.getName());
        ChangeBasicInfoActivity edit = Robolectric.buildActivity(ChangeBasicInfoActivity.class, intent).setup().get();
        // A number the screen's check is expected to reject.
        edit.editText.setText("110101199013011234");
        withText(edit.getWindow().getDecorView(), "保存").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // No result intent and a screen still open mean the value never went back to a caller.
        assertNull(shadowOf(edit).getResultIntent());
        assertFalse(edit.isFinishing());
    }
}
