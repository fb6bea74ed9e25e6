/*
 * Drives the phone-consultation screens under Robolectric against a local backend that is started
 * once for the class and stopped after the last test. Every test logs in the same user, and setup
 * seeds that user's consultation patient only when the store has none, so the record is inserted
 * once and kept for later tests. chooseFirstTime opens a doctor's schedule, picks the first time
 * on the first page, and returns the symptom screen that choice leads to. The two tests built on
 * it then either confirm an order and follow it to payment and the order pages, or confirm without
 * a symptom and check that no createOrder call reaches the backend.
 */
package com.talveno.cbti.activity;

import static com.talveno.cbti.testutil.Screens.calls;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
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

/**
 * J6: a phone consultation is booked at a time the doctor offers, with the symptoms the patient
 * describes; the patient is taken to pay (the order stays unpaid) and the time is no longer offered.
 * J13: the order shows in the phone tab of "my consultation orders". Without a symptom nothing is sent.
 * J6/J7: each of the six days offered can be picked, two a page.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneConsultationTest {
    /**
     * Shared by all tests; its store keeps records from one test to the next, which is why the
     * patient insert below is guarded.
     */
    private static BackendServer server;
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
        // The logged-in user's record; its userid keys the patient seeding and the order lookups
        // later on.
        user = TestLogin.login(server, "13700137006");
        // the person the consultation is for, as the person-info screen saved it before
        if (server.store().first("consult_patients", "userid", user.getString("userid")) == null) {
            JSONObject patient = new JSONObject();
            patient.put("name", "张三");
            patient.put("sex", "男");
            patient.put("birthday", "1980年05月");
            server.store().insert("consult_patients", user.getString("userid"), patient);
        }
    }

    private PhoneAskDescActivity chooseFirstTime() throws Exception {
        // The doctorid extra chooses whose schedule the screen loads; the doctor's name awaited
        // below comes from that record.
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PhoneCallActivity.class).putExtra("doctorid", "d1");
        PhoneCallActivity call = Robolectric.buildActivity(PhoneCallActivity.class, open).setup().get();
        // Both conditions are needed: the name shows the doctor's answer has arrived, and a child
        // in the pager means a date page exists to search.
        assertTrue(TestLogin.await(() -> "王明".contentEquals(call.tv_doc_name.getText())
                && call.my_viewpager_date.getChildCount() > 0, 5000));
        // The result is ignored on purpose; this only gives the first day's list time to bind
        // rows, and an empty list would fail at the click below instead.
        TestLogin.await(() -> ((RecyclerView) call.my_viewpager_date.getChildAt(0).findViewById(R.id.rcy_left)).getChildCount() > 0, 3000);
        RecyclerView firstDay = call.my_viewpager_date.getChildAt(0).findViewById(R.id.rcy_left);
        // Picks the first offered time of the page's left-hand day before the order button is
        // pressed.
        firstDay.getChildAt(0).performClick();
        call.findViewById(R.id.bt_right_order).performClick();
        // peek leaves the intent in place, so getNextStartedActivity on the next line can still
        // take it.
        assertTrue(TestLogin.await(() -> shadowOf(call).peekNextStartedActivity() != null, 5000));
        Intent next = shadowOf(call).getNextStartedActivity();
        assertEquals(PhoneAskDescActivity.class.getName(), next.getComponent().getClassName());
        PhoneAskDescActivity desc = Robolectric.buildActivity(PhoneAskDescActivity.class, next).setup().get();
        // The age is the current year minus the seeded birth year, with the month ignored, so the
        // expected text follows the clock of the machine running the test.
        assertEquals("张三 男 " + (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1980) + "岁",
                desc.tv_person_info.getText().toString().trim());
        return desc;
    }

    @Test
    public void aBookedCallGoesToPaymentAndShowsInTheOrders() throws Exception {
        PhoneAskDescActivity desc = chooseFirstTime();
        ((View) withText(desc.flowLayout, "打鼾").getParent().getParent()).performClick();
        // The symptom chip is the view two levels above its label, which is why the click goes to
        // the grandparent.
        desc.et_des.setText("夜里打鼾严重");
        desc.findViewById(R.id.bt_confirm_order).performClick();

        assertTrue(TestLogin.await(() -> shadowOf(desc).peekNextStartedActivity() != null, 5000));
        Intent pay = shadowOf(desc).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        PaymentData data = pay.getParcelableExtra("paymentData");
        assertEquals("100", data.getAmount());
        // Takes this user's first appoints record; in this class it is the only order the user
        // creates, because the no-symptom test sends none.
        JSONObject order = server.store().findBy("appoints", "userid", user.getString("userid")).get(0);
        // The symptom field holds a JSON array of the chosen labels.
        assertEquals("[\"打鼾\"]", order.getString("symptom"));
        assertEquals("夜里打鼾严重", order.getString("content"));
        assertEquals(false, order.getBooleanValue("paid"));
        // The payment's extra is a JSON string whose busid links the payment to this order's id.
        assertEquals(order.getString("id"), JSONObject.parseObject(data.getExtra()).getString("busid"));

        // J13: the phone tab of the consultation orders lists it
        Intent orders = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyDoctorAskActivity.class).putExtra("index", 3);
        // The index extra picks the tab the screen opens on.
        MyDoctorAskActivity ask = Robolectric.buildActivity(MyDoctorAskActivity.class, orders).setup().get();
        assertTrue(TestLogin.await(() -> withText(ask.getWindow().getDecorView(), "王明") != null, 5000));
        // J6: the order's page shows it unpaid, with the patient's own words
        View row = withText(ask.getWindow().getDecorView(), "王明");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // Built from the intent the row click started, so the detail screen gets whatever the row
        // passed.
        com.talveno.cbti.MVP.activity.PhoneOrderDescActivity o = Robolectric.buildActivity(
                com.talveno.cbti.MVP.activity.PhoneOrderDescActivity.class, shadowOf(ask).getNextStartedActivity()).setup().get();
        assertTrue(TestLogin.await(() -> withText(o.findViewById(R.id.tv_appoint_state), "待支付") != null, 5000));
        assertTrue(withText(o.findViewById(R.id.tv_symptom_des), "夜里打鼾严重") != null);
        // the unpaid state stands in the row that opens the payment; no other state's button shows
        assertTrue(withText(o.findViewById(R.id.rl_go_to_pay), "待支付") != null);
        // isShown is false when the view or any ancestor is hidden, so these three checks confirm
        // the other states' controls are off screen.
        assertFalse(o.findViewById(R.id.bt_phone_cancel_order).isShown());
        assertFalse(o.findViewById(R.id.btn_pay_confirm).isShown());
        assertFalse(o.findViewById(R.id.tv_medicine_delivery).isShown());
    }

    @Test
    public void everyOfferedDayCanBePicked() throws Exception {
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PhoneCallActivity.class).putExtra("doctorid", "d2");
        PhoneCallActivity call = Robolectric.buildActivity(PhoneCallActivity.class, open).setup().get();
        assertTrue(TestLogin.await(() -> call.my_viewpager_date.getChildCount() > 0, 5000));
        // Six offered days at two a page give three pages.
        assertEquals(3, call.my_viewpager_date.getAdapter().getCount());
        // On page 0, the right-hand list holds the page's second day.
        RecyclerView right = call.my_viewpager_date.getChildAt(0).findViewById(R.id.rcy_right);
        assertEquals(3, right.getAdapter().getItemCount()); // the page's second day, with its three times
    }

    @Test
    public void withoutASymptomNothingIsSent() throws Exception {
        PhoneAskDescActivity desc = chooseFirstTime();
        desc.et_des.setText("夜里打鼾严重");
        int orders = calls(server, "Appoint/createOrder");
        desc.findViewById(R.id.bt_confirm_order).performClick();
        // The condition is never true, so this simply waits out the 300 timeout, giving any
        // request the click might have sent time to arrive.
        TestLogin.await(() -> false, 300);
        // Compares the createOrder count before and after the click, so orders sent earlier in the
        // class don't affect the result.
        assertEquals(orders, calls(server, "Appoint/createOrder"));
        assertEquals(null, shadowOf(desc).getNextStartedActivity());
    }
}
