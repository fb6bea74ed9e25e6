/*
 * Walks the revisit flow screen by screen against a local backend, logging in before every test,
 * and checks each screen's effect in the backend's store and call log. The first test goes from
 * picking a doctor through step 1's form, photo upload and medicine list to a zero fee, then puts
 * a prescription in the store and follows it through the address screen to an 86 quote. The other
 * two tests insert revisits straight into the store: one checks the delivery page and the reopened
 * step screen, the other posts a payment success event and checks the two chat messages sent.
 */
package com.talveno.cbti.MVP.activity;

import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.layout;
import static com.talveno.cbti.testutil.Screens.pickerConfirm;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import backend.routes.MedicalRoutes;

import backend.BackendServer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.imagepicker.bean.ImageItem;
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
import org.robolectric.shadows.ShadowDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * J10: a patient without a doctor picks the doctor for the revisit from the doctors the server
 * holds; the choice is stored, the page then shows that doctor, and "去配药" opens the revisit at its
 * first step, whose info and clinic photo are sent (its fee quoted); the prescription then asks to be paid. Once the prescription is paid, the revisit's info and clinic pictures go to the doctor's chat,
 * and step 4 shows it shipped, also when the revisit is reopened.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicalRevisitDoctorActivityTest {
    private static BackendServer server;
    /**
     * The user logged in by logIn before each test; its userid is used to find the records the
     * screens create.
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
        user = TestLogin.login(server, "13700137008");
    }

    @Test
    public void theChosenDoctorIsStoredAndTheRevisitStarts() throws Exception {
        MedicalRevisitDoctorActivity page = Robolectric.buildActivity(MedicalRevisitDoctorActivity.class).setup().get();
        // The button text changes only after the server's answer about the patient's doctor, so
        // waiting on it waits for that request.
        assertTrue(TestLogin.await(() -> "去绑定".contentEquals(page.tvGoNow.getText()), 5000));

        page.tvGoNow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The doctor list fragment and its data arrive asynchronously; both the fragment and a row
        // with the doctor's name must be present.
        assertTrue(TestLogin.await(() -> page.getSupportFragmentManager().findFragmentById(R.id.framelayout_doctor_container) != null
                && withText(page.framelayoutDoctorContainer, "李静") != null, 5000));
        RecyclerView doctors = page.framelayoutDoctorContainer.findViewById(R.id.rcy_doctor);
        // findContainingItemView goes up from the text view to its row in the RecyclerView, and
        // the click is sent to that row.
        doctors.findContainingItemView(withText(doctors, "李静")).performClick();

        assertTrue(TestLogin.await(() -> "去配药".contentEquals(page.tvGoNow.getText())
                && "李静".contentEquals(page.tvDoctorName.getText()), 5000));
        // The stored choice is the backend's id for the doctor picked, d2.
        assertEquals("d2", server.store().first("mydoctor", "userid", user.getString("userid")).getString("doctorid"));

        page.tvGoNow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent step = shadowOf(page).getNextStartedActivity();
        assertEquals(MedicalRevisitStepActivity.class.getName(), step.getComponent().getClassName());
        // A new revisit opens at step1, which the step activity turns into the step 1 fragment.
        assertEquals("step1", step.getStringExtra(MedicalRevisitStepActivity.EXTRA_REVISIT_STEP));
        MedicalRevisitStepActivity steps = Robolectric.buildActivity(MedicalRevisitStepActivity.class, step).setup().get();
        assertTrue(steps.getSupportFragmentManager().findFragmentById(R.id.step_container) instanceof MedicalRevisitStep1Fragment);

        // step 1: the patient's info and a clinic record photo go to the doctor; the (free) fee is quoted
        assertTrue(TestLogin.await(() -> server.calls().contains("POST Revisit/infoFourOne -> 200"), 5000));
        ((TextView) steps.findViewById(R.id.et_info_name)).setText("张三");
        ((TextView) steps.findViewById(R.id.tv_info_sex)).setText("男"); // as the sex sheet sets it
        ((TextView) steps.findViewById(R.id.tv_info_birthday)).setText("1949-12-31");
        ((TextView) steps.findViewById(R.id.et_info_editcard_num)).setText("11010519491231002X");
        RecyclerView photos = steps.findViewById(R.id.rcy_mzbl);
        // Laid out by hand so the RecyclerView has child views; the first child is the cell that
        // opens the image picker.
        layout(photos);
        click(photos.getChildAt(0));
        Intent pick = shadowOf(steps).getNextStartedActivity();
        File photo = File.createTempFile("clinic", ".png");
        // The file holds only the first bytes of a PNG signature; an existing file is all the
        // upload needs.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>(Collections.singletonList(item));
        // Delivers the picker's result directly, with request code 1004 and the chosen items under
        // extra_result_items, instead of running the picker.
        shadowOf(steps).receiveResult(pick, 1004, new Intent().putExtra("extra_result_items", picked));
        assertTrue(TestLogin.await(() -> server.calls().contains("POST Revisit/uploadImageFile -> 200"), 5000));
        // 300 ms more so the upload's answer is handled before the form goes on.
        TestLogin.await(() -> false, 300);
        RecyclerView medicines = steps.findViewById(R.id.rcy_add_medicine);
        layout(medicines);
        View row = medicines.getChildAt(0); // the medicine taken: name, frequency, dose
        ((TextView) row.findViewById(R.id.et_name)).setText("艾司唑仑");
        click(row.findViewById(R.id.rl_medicine_frequency));
        // Confirms the picker with its preselected value; the same follows for the dose.
        click(pickerConfirm(steps.getWindow().getDecorView()));
        click(row.findViewById(R.id.rl_medicine_count));
        click(pickerConfirm(steps.getWindow().getDecorView()));
        click(steps.findViewById(R.id.btn_confirm_click));
        // The fee screen is started only after the step's requests are answered, so this waits for
        // the started activity.
        assertTrue(TestLogin.await(() -> shadowOf(steps).peekNextStartedActivity() != null, 5000));
        MedicalPaymentActivity fee = Robolectric.buildActivity(MedicalPaymentActivity.class, shadowOf(steps).getNextStartedActivity()).setup().get();
        // A fee of 0 is quoted; the revisit stored by the step must hold the name typed into the
        // form.
        assertTrue(TestLogin.await(() -> "\u00a5 0".contentEquals(fee.tv_real_price.getText()), 5000));
        JSONObject revisit = server.store().findBy("revisits", "userid", user.getString("userid")).get(0);
        assertEquals("张三", revisit.getJSONObject("info").getString("realname"));

        // step 3: the doctor's prescription (the doctor's side, test code) waits to be paid
        MedicalRoutes.putPrescription(server.store(), revisit.getString("id"), "失眠", new JSONArray(), "86");
        Intent three = new Intent(RuntimeEnvironment.getApplication(), MedicalRevisitStepActivity.class)
                .putExtra(MedicalRevisitStepActivity.EXTRA_NEED_REQUEST, true).putExtra(MedicalRevisitStepActivity.EXTRA_REVISIT_ID, revisit.getString("id"));
        MedicalRevisitStepActivity prescription = Robolectric.buildActivity(MedicalRevisitStepActivity.class, three).setup().get();
        // The step screen fetches the revisit, and the pay button appears only once the fetched
        // revisit is waiting for payment.
        assertTrue(TestLogin.await(() -> withText(prescription.getWindow().getDecorView(), "确认付款") != null, 5000));
        assertEquals("86", ((TextView) prescription.findViewById(R.id.tv_need_pay)).getText().toString());

        // the delivery address, its region from the server's lists, then the prescription is quoted
        click(prescription.findViewById(R.id.btn_confirm_pay));
        MedicalRevisitAddressActivity address = Robolectric.buildActivity(MedicalRevisitAddressActivity.class, shadowOf(prescription).getNextStartedActivity()).setup().get();
        ((TextView) address.findViewById(R.id.et_address_name)).setText("张三");
        ((TextView) address.findViewById(R.id.et_address_phone)).setText("13700137008");
        ((TextView) address.findViewById(R.id.et_address_detail)).setText("长安街一号院二单元");
        click(address.findViewById(R.id.framelayout_address_cection));
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker provinces = picker.findViewById(R.id.market_adress_loop_one);
        // Calls the province wheel's listener directly with the value moving from 0 to 8, which
        // makes the picker load that province's lists from the server.
        shadowOf(provinces).getOnValueChangeListener().onValueChange(provinces, 0, 8); // the province wheel settles on Shanghai
        NumberPicker areas = picker.findViewById(R.id.market_adress_loop_thress);
        // The area wheel is filled once the server's list arrives; its first entry shows the load
        // finished.
        assertTrue(TestLogin.await(() -> areas.getDisplayedValues() != null && "浦东新区".equals(areas.getDisplayedValues()[0]), 5000));
        click(picker.findViewById(R.id.market_adress_ok));
        click(address.findViewById(R.id.btn_address_confirm));
        assertTrue(TestLogin.await(() -> shadowOf(address).peekNextStartedActivity() != null, 5000));
        MedicalPaymentActivity pay = Robolectric.buildActivity(MedicalPaymentActivity.class, shadowOf(address).getNextStartedActivity()).setup().get();
        // The quote after the address is the prescription's price, 86.
        assertTrue(TestLogin.await(() -> "\u00a5 86".contentEquals(pay.tv_real_price.getText()), 5000));
    }

    @Test
    public void stepFourShowsAPaidPrescriptionShipped() throws Exception {
        String userid = TestLogin.login(server, "13700137028").getString("userid");
        // Inserts a revisit for the new user with doctor d2 directly into the store.
        String revisitid = server.store().insert("revisits", userid, new JSONObject().fluentPut("doctorid", "d2")).getString("id");
        // The prescription record returned by putPrescription is marked paid in place.
        MedicalRoutes.putPrescription(server.store(), revisitid, "失眠", new JSONArray(), "86").put("paid", true); // paid (test code)
        Intent delivery = new Intent(RuntimeEnvironment.getApplication(), MedicineRevisitDeliveryActivity.class).putExtra("revisitid", revisitid);
        MedicineRevisitDeliveryActivity page = Robolectric.buildActivity(MedicineRevisitDeliveryActivity.class, delivery).setup().get();
        // The delivery page must show the shipped status for a paid prescription.
        assertTrue(TestLogin.await(() -> withText(page.getWindow().getDecorView(), "已发货") != null, 5000));
        // reopened from a refill record, the paid revisit stands at step 4, its delivery
        Intent reopen = new Intent(RuntimeEnvironment.getApplication(), MedicalRevisitStepActivity.class)
                .putExtra(MedicalRevisitStepActivity.EXTRA_NEED_REQUEST, true).putExtra(MedicalRevisitStepActivity.EXTRA_REVISIT_ID, revisitid);
        MedicalRevisitStepActivity steps = Robolectric.buildActivity(MedicalRevisitStepActivity.class, reopen).setup().get();
        // Reopened with a revisit id, the step screen fetches the revisit and must show the same
        // shipped status.
        assertTrue(TestLogin.await(() -> withText(steps.getWindow().getDecorView(), "已发货") != null, 5000));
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
        // clinicpic holds a JSON array string with one file URL on the backend; it must come back
        // as the image message.
        revisit.put("clinicpic", "[\"" + server.url() + "/files/1\"]");
        String revisitid = server.store().insert("revisits", userid, revisit).getString("id");
        Intent pay = new Intent(RuntimeEnvironment.getApplication(), MedicalPaymentActivity.class)
                .putExtra("order_info_data", new SaveAddressResponseModel(new ArrayList<>(),
                        new PaymentData("prescribe", "86", "0", "ZX", "prescribe", "0", "")))
                .putExtra("come_type", MedicalPaymentActivity.ORDER_MEDICINE)
                .putExtra("revisitid", revisitid);
        // Only set up, to have the payment screen with its extras in place when the event is
        // posted.
        Robolectric.buildActivity(MedicalPaymentActivity.class, pay).setup();
        // what the pay SDK reports for a paid order (the stand-ins never pay)
        EventBus.getDefault().post(new EventBusModel("on_payment_successed", ""));

        // Two messages are expected: first the text with the patient's name, then the clinic
        // picture.
        assertTrue(TestLogin.await(() -> server.store().findBy("imgtext_messages", "userid", userid).size() == 2, 5000));
        List<JSONObject> sent = server.store().findBy("imgtext_messages", "userid", userid);
        assertEquals("d2", sent.get(0).getString("doctorid"));
        assertEquals("复诊配药：张三", sent.get(0).getJSONObject("message").getString("content"));
        assertEquals(server.url() + "/files/1", sent.get(1).getJSONObject("message").getString("imageUrl"));
    }
}
