package com.talveno.cbti.MVP.activity;

import static com.talveno.cbti.testutil.Screens.layout;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import backend.BackendServer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.fragment.DoctorAdviceFragment;
import com.talveno.cbti.R;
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
 * without the membership sees the offer to buy it instead of the tasks. The advice page's evaluation
 * tab lists today's sleep diary, the sleep evaluation and the next lesson, none done yet.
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

    @Test
    public void theEvaluationTabListsWhatIsLeftToDo() throws Exception {
        // the advice page (DoctorAdviceFragment, hosted by no screen of the app) on a bare activity
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DoctorAdviceFragment advice = new DoctorAdviceFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, advice).commitNow();
        layout(host.getWindow().getDecorView()); // the tabs' pages are made when the pager is laid out
        View tab = advice.getChildFragmentManager().getFragments().get(1).getView(); // 评估
        assertTrue(TestLogin.await(() -> withText(tab, "失眠严重程度评估") != null, 5000));
        assertTrue(withText(tab, "睡眠日记") != null && withText(tab, "今日未记录") != null);
        assertTrue(withText(tab, "第一课 认识睡眠") != null); // the next lesson
    }
}
