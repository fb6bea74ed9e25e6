/*
 * Walks the quick-consultation flow under Robolectric against a local backend, with Alipay's
 * PayTask shadowed by ShadowPayTask, whose package is instrumented so the shadow applies. The
 * helpers chain in order: openDescription waits for the entry screen's price and then the
 * description screen's five symptom chips; describeAndConfirm picks a symptom, types text and
 * confirms through a dialog into the pay screen; payAndWait pays that intent and returns the
 * waiting screen. Several tests log in their own user so their order counts don't mix with other
 * tests'. Each test then reads the backend's store or call log to check what was sent or not sent.
 */
package com.talveno.cbti.activity;

import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.tap;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.activity.FastAskActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * J8: a quick consultation is opened, the symptoms and description the patient enters are sent and
 * kept with it, and the patient is taken to pay (the order stays unpaid); without a symptom nothing is
 * sent. Paid (Alipay's answer set by the test), it waits for a doctor; when the wait is over
 * with none taking it, the patient asks for the refund. Left unpaid, the order in My → 快速问诊 opens
 * its description again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
public class QuickConsultationTest {
    /**
     * Started once for the class; its store and call log persist across tests.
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

    @Before
    public void logIn() throws Exception {
        // The default user; tests that need their own user log in again over this one.
        TestLogin.login(server, "13700137003");
    }

    private NowCallDescActivity openDescription() throws Exception {
        FastAskActivity fast = Robolectric.buildActivity(FastAskActivity.class).setup().get();
        TextView amount = fast.findViewById(R.id.tv_amount);
        // The price comes from the backend, so it is awaited before the entry is clicked.
        assertTrue(TestLogin.await(() -> "30".contentEquals(amount.getText()), 5000));
        fast.findViewById(R.id.fast_ask_layout).performClick();
        // Runs the main looper's queued work so the click's startActivity has been recorded before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(fast).getNextStartedActivity();
        assertEquals(NowCallDescActivity.class.getName(), intent.getComponent().getClassName());
        NowCallDescActivity desc = Robolectric.buildActivity(NowCallDescActivity.class, intent).setup().get();
        // Five chips means the symptom list has loaded; looking for a label any earlier would find
        // nothing.
        assertTrue(TestLogin.await(() -> desc.flowLayout.getChildCount() == 5, 5000));
        return desc;
    }

    /** Picks a symptom, describes it and confirms: the patient is taken to pay. */
    private Intent describeAndConfirm(NowCallDescActivity desc) throws Exception {
        ((View) withText(desc.flowLayout, "早醒").getParent()).performClick();
        desc.et_content.setText("凌晨三点醒来就睡不着");
        // Confirm first shows a dialog; idling puts it in place, and only its confirm button leads
        // on to the pay screen.
        desc.findViewById(R.id.tv_confirm_ask).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        withText(dialog.getWindow().getDecorView(), "确认").performClick();
        assertTrue(TestLogin.await(() -> shadowOf(desc).peekNextStartedActivity() != null, 5000));
        Intent pay = shadowOf(desc).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        return pay;
    }

    /** Pays by Alipay (its answer set by the test): the patient waits for a doctor. */
    private NowCallWaitActivity payAndWait(Intent pay) throws Exception {
        PaymentActivity p = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        click(p.findViewById(R.id.ll_alipay));
        // Waits for the order data that choosing Alipay loads, before the pay button is pressed.
        assertTrue(TestLogin.await(() -> p.orderData != null, 5000));
        try {
            ShadowPayTask.resultStatus = "9000"; // Alipay reports it paid (test only)
            click(p.findViewById(R.id.tv_confirm_pay));
            assertTrue(TestLogin.await(() -> shadowOf(p).peekNextStartedActivity() != null, 5000));
        } finally {
            ShadowPayTask.resultStatus = null;
        }
        // The intent that the payment screen started opens the waiting screen.
        return Robolectric.buildActivity(NowCallWaitActivity.class, shadowOf(p).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theSymptomsAreSentAndThePatientIsTakenToPay() throws Exception {
        Intent pay = describeAndConfirm(openDescription());
        PaymentData data = pay.getParcelableExtra("paymentData");
        assertEquals("30", data.getAmount());

        // all answers every rcalls record in the store, whichever user sent it.
        java.util.List<JSONObject> calls = server.store().all("rcalls");
        JSONObject call = calls.get(calls.size() - 1); // the order just sent
        assertEquals("[\"早醒\"]", call.getString("symptom"));
        assertEquals("凌晨三点醒来就睡不着", call.getString("symdesc"));
        // The payment's extra carries the call's id under orderdata.
        assertEquals(call.getString("id"), JSONObject.parseObject(data.getExtra()).getString("orderdata"));

        call.put("waitfrom", 0L); // the ten minutes' wait is over
        NowCallWaitActivity wait = payAndWait(pay);
        // The waiting screen moves on to the result screen by itself, with no tap.
        assertTrue(TestLogin.await(() -> shadowOf(wait).peekNextStartedActivity() != null, 5000));
        NowCallResultActivity result = Robolectric.buildActivity(NowCallResultActivity.class, shadowOf(wait).getNextStartedActivity()).setup().get();
        // ll_no_accept turning visible marks the outcome where no doctor accepted.
        assertTrue(TestLogin.await(() -> result.ll_no_accept.getVisibility() == View.VISIBLE, 5000));
        // only the no-doctor panel's words and buttons are on screen
        assertTrue(withText(result.ll_no_accept, "暂无医生接诊").isShown());
        assertFalse(result.findViewById(R.id.bt_wait_cancel_order).isShown());
        assertFalse(result.findViewById(R.id.btn_contact_doctor).isShown());
        // Asking for the refund also goes through a confirm dialog.
        click(result.findViewById(R.id.bt_ask_money));
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        assertTrue(TestLogin.await(() -> result.ll_back_money.getVisibility() == View.VISIBLE, 5000));
        assertTrue(withText(result.ll_back_money, "已申请退款").isShown());
        // After the refund request, its button is gone from the screen.
        assertFalse(result.findViewById(R.id.bt_ask_money).isShown());
    }

    /** At 360x640dp the wait's ring and the minutes left lie on screen, for a first consultation (cancelled there) and a second. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theWaitShowsItsRingAndTheMinutesLeftOnASmallScreen() throws Exception {
        TestLogin.login(server, "13700137023");
        // At xhdpi one dp is two pixels, so 360x640 dp is 720x1280 px, the whole screen in the
        // coordinates getGlobalVisibleRect returns.
        Rect screen = new Rect(0, 0, 720, 1280);
        // Two rounds: the first cancels its wait, and the second checks that a later consultation
        // is laid out the same way.
        for (int i = 0; i < 2; i++) {
            NowCallWaitActivity wait = payAndWait(describeAndConfirm(openDescription()));
            // The countdown starts at ten minutes.
            assertTrue(TestLogin.await(() -> "10".contentEquals(wait.tv_remain_min.getText()), 5000));
            Rect ring = new Rect();
            Rect minutes = new Rect();
            assertTrue(wait.cpb_wait.getGlobalVisibleRect(ring) && screen.contains(ring) && ring.width() > 0);
            // The minutes must be on screen and start at or below the ring's bottom edge.
            assertTrue(wait.tv_remain_min.getGlobalVisibleRect(minutes) && screen.contains(minutes) && minutes.top >= ring.bottom);
            tap(wait, withText(wait.getWindow().getDecorView(), "取消咨询"));
            click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
            assertTrue(TestLogin.await(() -> shadowOf(wait).getNextStartedActivity() != null, 5000)); // the result, taken off the list
        }
    }

    @Test
    public void anUnpaidOrderOpensItsDescriptionAgain() throws Exception {
        // A user of its own, so the order list below holds only this order.
        TestLogin.login(server, "13700137013");
        // The pay intent is dropped without paying, so the order stays unpaid.
        describeAndConfirm(openDescription());
        com.talveno.cbti.packagelv.activity.QuickinterrogationActivity mine = Robolectric.buildActivity(
                com.talveno.cbti.packagelv.activity.QuickinterrogationActivity.class).setup().get();
        android.support.v7.widget.RecyclerView orders = mine.findViewById(R.id.recyclerview);
        assertTrue(TestLogin.await(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 1, 5000));
        com.talveno.cbti.testutil.Screens.layout(orders);
        click(orders.getChildAt(0));
        assertTrue(TestLogin.await(() -> shadowOf(mine).peekNextStartedActivity() != null, 5000));
        // The unpaid quick order reopens the description screen.
        assertEquals(NowCallDescActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutASymptomNothingIsSent() throws Exception {
        // A separate user, so this test's missing order cannot be confused with another test's.
        TestLogin.login(server, "13700137004");
        NowCallDescActivity desc = openDescription();
        desc.et_content.setText("睡不好");
        // Counts every request the backend has received, so any request the click sent would raise
        // the number.
        int calls = server.calls().size();
        desc.findViewById(R.id.tv_confirm_ask).performClick();
        // Never true, so this only waits out the timeout.
        TestLogin.await(() -> false, 300);
        // Without a symptom the flow stops before the confirm dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(calls, server.calls().size());
        assertNull(shadowOf(desc).getNextStartedActivity());
    }
}
