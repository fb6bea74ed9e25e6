/*
 * Drives the face-to-face visit flow end to end against a local backend started once for the
 * class. One test picks a doctor's time slot, chooses a symptom tag and types a description, then
 * checks three things: that payment opens with the order amount, that the backend's stored visit
 * record holds those choices, and that the orders screen and the visit's detail page show it
 * unpaid. The other test keeps the visit tab of the orders screen open while empty, books and pays
 * a visit through the patched pay task, and expects that same tab to switch from its empty view to
 * the list.
 */
package com.talveno.cbti.activity;

import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.R;
import com.talveno.cbti.fragment.VisitAskFragment;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J7: a face-to-face visit is booked at a time the doctor offers with the patient's symptoms, the
 * patient is taken to pay (the order stays unpaid) and the visit shows in the visit tab of "my
 * consultation orders"; a visit tab left open while empty shows the visit once it is paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
public class VisitConsultationTest {
    /**
     * Shared by every test in the class and stopped after the last one, so records written by one
     * test stay in the store for later ones; each test therefore logs in with its own phone
     * number.
     */
    private static BackendServer server;
    /**
     * The login reply for the current patient; its userid is used to look up records in the
     * backend store.
     */
    private JSONObject user;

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
        // Runs before each test, so the second test replaces this login with one of its own.
        logInWithAPatient("13700137011");
    }

    /**
     * Logs in and then inserts one consulting-patient record under the new userid, so the booking
     * screens have a patient to book for.
     */
    private void logInWithAPatient(String phone) throws Exception {
        user = TestLogin.login(server, phone);
        JSONObject patient = new JSONObject();
        patient.put("name", "李四");
        patient.put("sex", "女");
        patient.put("birthday", "1990年01月");
        // The record is stored directly in the backend store rather than entered through the app.
        server.store().insert("consult_patients", user.getString("userid"), patient);
    }

    @Test
    public void aBookedVisitGoesToPaymentAndShowsInTheOrders() throws Exception {
        // Opens the booking screen for doctor d3, whose slots and name come from the local
        // backend.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VisitCallActivity.class).putExtra("doctorid", "d3");
        VisitCallActivity call = Robolectric.buildActivity(VisitCallActivity.class, open).setup().get();
        // Data arrives from the backend after setup, so the test waits until the doctor's name is
        // shown, a date page exists, and the left slot list on the first page has rows; clicking
        // earlier would find no rows.
        assertTrue(TestLogin.await(() -> "张伟".contentEquals(call.tv_doc_name.getText())
                && call.my_viewpager_date.getChildCount() > 0
                && ((RecyclerView) call.my_viewpager_date.getChildAt(0).findViewById(R.id.rcy_left)).getChildCount() > 0, 5000));
        ((RecyclerView) call.my_viewpager_date.getChildAt(0).findViewById(R.id.rcy_left)).getChildAt(1).performClick();
        // Tapping the second slot (child 1) only selects it; this order button sends the booking,
        // and the calldate check below expects that slot to end 14:00-14:30.
        call.findViewById(R.id.bt_right_order).performClick();
        // peekNextStartedActivity leaves the intent queued, so polling does not consume it;
        // getNextStartedActivity then takes it off the queue.
        assertTrue(TestLogin.await(() -> shadowOf(call).peekNextStartedActivity() != null, 5000));
        Intent next = shadowOf(call).getNextStartedActivity();
        assertEquals(VisitAskDescActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric does not launch activities from intents, so each next screen is built from
        // the intent the previous screen started.
        VisitAskDescActivity desc = Robolectric.buildActivity(VisitAskDescActivity.class, next).setup().get();
        ((View) withText(desc.flowLayout, "入睡困难").getParent().getParent()).performClick();
        desc.et_des.setText("躺下两小时才能睡着");
        // Confirming sends the symptom tag and the typed text, then starts the payment screen.
        desc.findViewById(R.id.bt_confirm_order).performClick();
        assertTrue(TestLogin.await(() -> shadowOf(desc).peekNextStartedActivity() != null, 5000));
        Intent pay = shadowOf(desc).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        // The payment screen receives the order as a parcelable under paymentData; the amount is
        // checked as the string 120.
        PaymentData data = pay.getParcelableExtra("paymentData");
        assertEquals("120", data.getAmount());

        // Reads the booking as the backend stored it: a single chosen tag is kept as a one-element
        // JSON array string.
        JSONObject visit = server.store().findBy("visits", "userid", user.getString("userid")).get(0);
        assertEquals("[\"入睡困难\"]", visit.getString("symptom"));
        assertEquals("躺下两小时才能睡着", visit.getString("content"));
        assertTrue(visit.getString("calldate").endsWith("14:00-14:30"));

        // Both tests open the orders screen with index 5 to reach the visit orders.
        Intent orders = new Intent(RuntimeEnvironment.getApplication(), MyDoctorAskActivity.class).putExtra("index", 5);
        MyDoctorAskActivity ask = Robolectric.buildActivity(MyDoctorAskActivity.class, orders).setup().get();
        // The orders list also loads asynchronously, so the row is looked up only after the
        // doctor's name appears.
        assertTrue(TestLogin.await(() -> withText(ask.getWindow().getDecorView(), "张伟") != null, 5000));
        // the visit's page shows it unpaid, with the patient's own words
        View row = withText(ask.getWindow().getDecorView(), "张伟");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        // The loop above climbs from the name text to the nearest ancestor with a click listener,
        // which is the row; clicking the text itself could do nothing.
        row.performClick();
        VisitOrderDescActivity o = Robolectric.buildActivity(VisitOrderDescActivity.class, shadowOf(ask).getNextStartedActivity()).setup().get();
        // The detail page fills its state label after its own backend call, hence another wait.
        assertTrue(TestLogin.await(() -> "待支付".contentEquals(o.tv_appoint_state.getText()), 5000));
        assertEquals("躺下两小时才能睡着", o.tv_symptom_des.getText().toString());
        // the unpaid state stands in the row that opens the payment; the cancel button is not shown
        assertTrue(withText(o.rl_go_to_pay, "待支付") != null);
        // isShown is false when the view or any ancestor is not visible.
        assertFalse(o.bt_phone_cancel_order.isShown());
    }

    @Test
    public void anOpenEmptyVisitTabShowsTheVisitOnceItIsPaid() throws Exception {
        // A second phone number gives a patient with no visits, whatever the first test stored on
        // the shared server.
        logInWithAPatient("13700137012"); // a patient with no visit yet
        Intent orders = new Intent(RuntimeEnvironment.getApplication(), MyDoctorAskActivity.class).putExtra("index", 5);
        MyDoctorAskActivity ask = Robolectric.buildActivity(MyDoctorAskActivity.class, orders).setup().get();
        // The visit tab is taken from the fragment manager; get() throws if no VisitAskFragment is
        // attached.
        View visits = ask.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VisitAskFragment).findFirst().get().getView();
        // These views are captured before the booking, so the final checks prove that the same
        // open tab refreshed, not a newly built one.
        View empty = visits.findViewById(R.id.ll_no_message), list = visits.findViewById(R.id.now_call_scroll);
        // The empty view must be showing first; otherwise the later switch would prove nothing.
        assertTrue(TestLogin.await(() -> empty.getVisibility() == View.VISIBLE, 5000));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), VisitCallActivity.class).putExtra("doctorid", "d3");
        VisitCallActivity call = Robolectric.buildActivity(VisitCallActivity.class, open).setup().get();
        assertTrue(TestLogin.await(() -> call.my_viewpager_date.getChildCount() > 0
                && ((RecyclerView) call.my_viewpager_date.getChildAt(0).findViewById(R.id.rcy_left)).getChildCount() > 0, 5000));
        // Here the first slot (child 0) is chosen; the slot is not checked in this test.
        click(((RecyclerView) call.my_viewpager_date.getChildAt(0).findViewById(R.id.rcy_left)).getChildAt(0));
        click(call.findViewById(R.id.bt_right_order));
        assertTrue(TestLogin.await(() -> shadowOf(call).peekNextStartedActivity() != null, 5000));
        VisitAskDescActivity desc = Robolectric.buildActivity(VisitAskDescActivity.class, shadowOf(call).getNextStartedActivity()).setup().get();
        click((View) withText(desc.flowLayout, "入睡困难").getParent().getParent());
        desc.et_des.setText("半夜醒来难再睡");
        click(desc.findViewById(R.id.bt_confirm_order));
        assertTrue(TestLogin.await(() -> shadowOf(desc).peekNextStartedActivity() != null, 5000));
        // The payment screen is built from the confirm intent instead of having its extras
        // checked.
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, shadowOf(desc).getNextStartedActivity()).setup().get();
        click(pay.findViewById(R.id.ll_alipay));
        // Choosing the pay method makes the screen fetch the order; paying before orderData is set
        // would have nothing to pay.
        assertTrue(TestLogin.await(() -> pay.orderData != null, 5000));
        // resultStatus is a static field on the shadow, so the finally block resets it even when
        // an assertion fails, and later tests see an unset status.
        try {
            ShadowPayTask.resultStatus = "9000"; // Alipay reports it paid (test only)
            click(pay.findViewById(R.id.tv_confirm_pay));
            // The payment screen finishing is taken as the sign that the paid result was handled.
            assertTrue(TestLogin.await(pay::isFinishing, 5000));
        } finally {
            ShadowPayTask.resultStatus = null;
        }
        // the visit tab, still open, reloads and shows the new visit in place of "no orders"
        assertTrue(TestLogin.await(() -> withText(visits, "张伟") != null, 5000));
        // Both visibilities are checked, so a list shown on top of a still-visible empty view
        // would fail.
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
    }
}
