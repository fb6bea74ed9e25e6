package com.talveno.cbti.MVP.activity;

import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.BackendServer;

import com.alibaba.fastjson.JSONArray;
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
 * J12: today's tasks of the doctor's advice the server holds are shown to a member; a patient
 * without the membership sees the offer to buy it instead of the tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDoctorAdviceMissionActivityTest {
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
    public void logInWithAdvice() throws Exception {
        user = TestLogin.login(server, "13700137009");
        String userid = user.getString("userid");
        if (server.store().first("mydoctor", "userid", userid) == null) {
            JSONObject bound = new JSONObject();
            bound.put("doctorid", "d1");
            server.store().insert("mydoctor", userid, bound);
            // what the doctor prescribed (the doctor's side is not part of the app)
            JSONObject task = new JSONObject();
            task.put("title", "右佐匹克隆 1片");
            task.put("status", "N");
            task.put("icontype", "medicine");
            task.put("content", new JSONArray());
            JSONArray datalist = new JSONArray();
            datalist.add(task);
            JSONObject advice = new JSONObject();
            advice.put("title", "按时服药");
            advice.put("icontype", "medicine");
            advice.put("tips", "今晚22:30前上床");
            advice.put("datalist", datalist);
            server.store().insert("advice", userid, advice);
        }
    }

    @Test
    public void aMemberSeesTodaysTasks() throws Exception {
        server.store().insert("purchases", user.getString("userid"), JSONObject.parseObject("{\"kind\":\"vip\",\"orderprice\":\"128\"}"));
        MyDoctorAdviceMissionActivity mission = Robolectric.buildActivity(MyDoctorAdviceMissionActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> mission.rcyMission.getAdapter() != null
                && withText(mission.rcyMission, "按时服药") != null, 5000));
        assertEquals("今晚22:30前上床", mission.tv_tips.getText().toString());
        assertEquals(View.GONE, mission.missionBuyShow.getVisibility());
    }

    @Test
    public void withoutTheMembershipTheTasksAreOffered() throws Exception {
        server.store().findBy("purchases", "userid", user.getString("userid")).forEach(p -> server.store().delete("purchases", p.getString("id")));
        MyDoctorAdviceMissionActivity mission = Robolectric.buildActivity(MyDoctorAdviceMissionActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> mission.missionBuyShow.getVisibility() == View.VISIBLE, 5000));
        assertNull(mission.rcyMission.getAdapter());
    }
}
