package com.talveno.cbti.MVP.activity;

import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.fragment.MedicalRevisitStep1Fragment;
import com.talveno.cbti.MVP.medical.model.SaveAddressResponseModel;
import com.talveno.cbti.R;
import com.talveno.cbti.model.EventBusModel;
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

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * J10: a patient without a doctor picks the doctor for the revisit from the doctors the server
 * holds; the choice is stored, the page then shows that doctor, and "去配药" opens the revisit at its
 * first step. Once the prescription is paid, the revisit's info and clinic pictures go to the doctor's chat.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicalRevisitDoctorActivityTest {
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
        user = TestLogin.login(server, "13700137008");
    }

    @Test
    public void theChosenDoctorIsStoredAndTheRevisitStarts() throws Exception {
        MedicalRevisitDoctorActivity page = Robolectric.buildActivity(MedicalRevisitDoctorActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> "去绑定".contentEquals(page.tvGoNow.getText()), 5000));

        page.tvGoNow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestLogin.await(() -> page.getSupportFragmentManager().findFragmentById(R.id.framelayout_doctor_container) != null
                && withText(page.framelayoutDoctorContainer, "李静") != null, 5000));
        RecyclerView doctors = page.framelayoutDoctorContainer.findViewById(R.id.rcy_doctor);
        doctors.findContainingItemView(withText(doctors, "李静")).performClick();

        assertTrue(TestLogin.await(() -> "去配药".contentEquals(page.tvGoNow.getText())
                && "李静".contentEquals(page.tvDoctorName.getText()), 5000));
        assertEquals("d2", server.store().first("mydoctor", "userid", user.getString("userid")).getString("doctorid"));

        page.tvGoNow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent step = shadowOf(page).getNextStartedActivity();
        assertEquals(MedicalRevisitStepActivity.class.getName(), step.getComponent().getClassName());
        assertEquals("step1", step.getStringExtra(MedicalRevisitStepActivity.EXTRA_REVISIT_STEP));
        MedicalRevisitStepActivity steps = Robolectric.buildActivity(MedicalRevisitStepActivity.class, step).setup().get();
        assertTrue(steps.getSupportFragmentManager().findFragmentById(R.id.step_container) instanceof MedicalRevisitStep1Fragment);
    }

    @Test
    public void aPaidRevisitIsSentToItsDoctorsChat() throws Exception {
        // another patient, whose revisit waits for payment
        String userid = TestLogin.login(server, "13700137018").getString("userid");
        JSONObject info = new JSONObject();
        info.put("realname", "张三");
        JSONObject revisit = new JSONObject();
        revisit.put("doctorid", "d2");
        revisit.put("status", "3");
        revisit.put("info", info);
        revisit.put("clinicpic", "[\"" + server.url() + "/files/1\"]");
        String revisitid = server.store().insert("revisits", userid, revisit).getString("id");
        Intent pay = new Intent(RuntimeEnvironment.getApplication(), MedicalPaymentActivity.class)
                .putExtra("order_info_data", new SaveAddressResponseModel(new ArrayList<>(),
                        new PaymentData("prescribe", "86", "0", "ZX", "prescribe", "0", "")))
                .putExtra("come_type", MedicalPaymentActivity.ORDER_MEDICINE)
                .putExtra("revisitid", revisitid);
        Robolectric.buildActivity(MedicalPaymentActivity.class, pay).setup();
        // what the pay SDK reports for a paid order (the stand-ins never pay)
        EventBus.getDefault().post(new EventBusModel("on_payment_successed", ""));

        assertTrue(TestLogin.await(() -> server.store().findBy("imgtext_messages", "userid", userid).size() == 2, 5000));
        List<JSONObject> sent = server.store().findBy("imgtext_messages", "userid", userid);
        assertEquals("d2", sent.get(0).getString("doctorid"));
        assertEquals("复诊配药：张三", sent.get(0).getJSONObject("message").getString("content"));
        assertEquals(server.url() + "/files/1", sent.get(1).getJSONObject("message").getString("imageUrl"));
    }
}
