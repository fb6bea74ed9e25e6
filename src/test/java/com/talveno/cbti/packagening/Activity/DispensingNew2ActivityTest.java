/*
 * Seeds the server with one revisit and a prescription for it, then opens the refills screen and
 * waits until both tabs' lists show the doctor. Clicking the refill row should start
 * MedicalRevisitStepActivity; the test checks the intent's step and revisit id extras against the
 * seeded record.
 */
package com.talveno.cbti.packagening.Activity;

import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import backend.BackendServer;
import backend.routes.MedicalRoutes;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.activity.MedicalRevisitStepActivity;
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
 * J11: the refills screen lists the patient's prescriptions (the refill tab) and revisits (the
 * clinic tab) the server holds; a refill opens its delivery step.
 */
@RunWith(RobolectricTestRunner.class)
public class DispensingNew2ActivityTest {
    private static BackendServer server;
    /**
     * Id of the seeded revisit, kept so the click's intent can be checked against it.
     */
    private String revisitid;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LocalBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void logInWithAPrescription() throws Exception {
        JSONObject user = TestLogin.login(server, "13700137007");
        // a revisit the patient sent to 王明, and the prescription the doctor wrote for it
        JSONObject revisit = new JSONObject();
        revisit.put("doctorid", "d1");
        revisit.put("status", "3");
        revisit.put("stage", "step3");
        revisit.put("info", new JSONObject());
        // insert returns the stored record, which carries the id the store generated.
        revisitid = server.store().insert("revisits", user.getString("userid"), revisit).getString("id");
        JSONObject drug = new JSONObject();
        drug.put("title", "右佐匹克隆片");
        drug.put("content", "每晚一片");
        drug.put("money", "86");
        JSONArray lists = new JSONArray();
        lists.add(drug);
        // Attaches the diagnosis, the one-drug list and the total to that revisit.
        MedicalRoutes.putPrescription(server.store(), revisitid, "失眠", lists, "86");
    }

    @Test
    public void listsTheRefillsAndOpensTheDelivery() throws Exception {
        DispensingNew2Activity activity = Robolectric.buildActivity(DispensingNew2Activity.class).setup().get();
        // Each tab fragment has its own list with the same view id.
        RecyclerView refills = activity.fragmentFz.getView().findViewById(com.talveno.cbti.R.id.recyclerview);
        RecyclerView clinic = activity.fragmentZj.getView().findViewById(com.talveno.cbti.R.id.recyclerview);
        // Both tabs load from the server, so the test waits until each list shows the doctor.
        assertTrue(TestLogin.await(() -> withText(refills, "王明") != null && withText(clinic, "王明") != null, 5000));

        refills.findContainingItemView(withText(refills, "王明")).performClick();
        // Runs the click's posted work so the started intent is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent step = shadowOf(activity).getNextStartedActivity();
        assertEquals(MedicalRevisitStepActivity.class.getName(), step.getComponent().getClassName());
        // The refill opens the delivery step, given as "step4", for the seeded revisit.
        assertEquals("step4", step.getStringExtra(MedicalRevisitStepActivity.EXTRA_REVISIT_STEP));
        assertEquals(revisitid, step.getStringExtra(MedicalRevisitStepActivity.EXTRA_REVISIT_ID));
    }
}
