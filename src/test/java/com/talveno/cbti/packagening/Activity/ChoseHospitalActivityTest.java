/*
 * Opens the hospital chooser against a local backend, picks an institution by its row text,
 * narrows the doctors with the search box and taps one. The test then reads the server's mydoctor
 * table to check that the binding for this patient names that doctor and that the screen closes.
 * Rows load asynchronously, so each lookup waits first.
 */
package com.talveno.cbti.packagening.Activity;

import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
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
 * J2: the patient picks a care institution from those the server holds, finds a doctor of it and
 * binds that doctor; the binding is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoseHospitalActivityTest {
    /**
     * Started once for the class; bindings stored by a test stay in its store.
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
        user = TestLogin.login(server, "13700137010");
    }

    @Test
    public void aDoctorOfTheChosenInstitutionIsBound() throws Exception {
        ChoseHospitalActivity activity = Robolectric.buildActivity(ChoseHospitalActivity.class).setup().get();
        // Institutions come from the server, so the test waits for the row text to appear.
        assertTrue(TestLogin.await(() -> withText(activity.chooseHospitalRV, "睡眠健康中心") != null, 5000));

        // findContainingItemView walks up from the matched text to its row, and clicking the row
        // chooses the institution.
        activity.chooseHospitalRV.findContainingItemView(withText(activity.chooseHospitalRV, "睡眠健康中心")).performClick();
        // The search text narrows the doctor list.
        activity.chooseHospitalSearch.setText("张");
        assertTrue(TestLogin.await(() -> withText(activity.chooseHospitalRV, "张伟") != null, 5000));
        // only the doctors of the chosen institution
        assertEquals(null, withText(activity.chooseHospitalRV, "王明"));

        activity.chooseHospitalRV.findContainingItemView(withText(activity.chooseHospitalRV, "张伟")).performClick();
        // The binding is stored by a request, so the test waits for the record.
        assertTrue(TestLogin.await(() -> server.store().first("mydoctor", "userid", user.getString("userid")) != null, 5000));
        // The stored binding names the tapped doctor, d3.
        assertEquals("d3", server.store().first("mydoctor", "userid", user.getString("userid")).getString("doctorid"));
        // After binding, the screen finishes.
        assertTrue(activity.isFinishing());
    }
}
