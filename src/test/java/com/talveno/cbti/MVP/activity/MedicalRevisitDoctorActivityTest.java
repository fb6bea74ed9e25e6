package com.talveno.cbti.MVP.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.fragment.MedicalRevisitStep1Fragment;
import com.talveno.cbti.R;
import com.talveno.cbti.testutil.TestApp;
import com.talveno.cbti.testutil.TestLogin;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J10: a patient without a doctor picks the doctor for the revisit from the doctors the server
 * holds; the choice is stored, the page then shows that doctor, and "去配药" opens the revisit at its
 * first step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MedicalRevisitDoctorActivityTest {
    private static BackendServer server;
    private JSONObject user;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = TestLogin.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void logIn() throws Exception {
        user = TestLogin.login(server, "13700137008");
    }

    static View withText(View root, String text) {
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
}
