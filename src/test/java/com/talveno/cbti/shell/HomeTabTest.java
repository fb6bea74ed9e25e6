package com.talveno.cbti.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.activity.DoctorListActivity;
import com.talveno.cbti.MVP.activity.EvaluateNewActivity;
import com.talveno.cbti.MVP.activity.MyCustomServiceActivity;
import com.talveno.cbti.MVP.activity.RecordMedicineActivity;
import com.talveno.cbti.MVP.activity.SleepDiaryActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.HomeSearchActivity;
import com.talveno.cbti.activity.MainActivity;
import com.talveno.cbti.packagelv.activity.DispensingActivity;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;
import com.talveno.cbti.packagening.Activity.SleepSchemeActivity;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;
import com.talveno.cbti.utils.UserSPUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * B1: the home tab (page 0 of MainActivity) shows today's plan from Cbtimanage/index, built from
 * what the user stored, and its shortcuts open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LocalBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    static MainActivity openMain() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertTrue("home tab loaded", TestLogin.await(() -> main.findViewById(R.id.cbtihome_bedtime) != null, 5000));
        return main;
    }

    @Test
    public void planFromStoredSleepTimeAndAdviceAndShortcutsOpenScreens() throws Exception {
        JSONObject login = TestLogin.login(server, "13600136001");
        String userid = login.getString("userid");
        JSONObject times = new JSONObject();
        times.put("bedtime", "23:30");
        times.put("sleeplength", "[\"7\",\"30\"]");
        times.put("hasalarm", "0");
        server.store().insert("sleep_times", userid, times);
        JSONObject advice = new JSONObject();
        advice.put("tab", "train");
        advice.put("title", "完成第一课");
        server.store().insert("advice", userid, advice);

        MainActivity main = openMain();
        TextView bedtime = main.findViewById(R.id.cbtihome_bedtime);
        assertTrue(TestLogin.await(() -> "23:30".equals(bedtime.getText().toString()), 5000));
        assertEquals("07:00", ((TextView) main.findViewById(R.id.cbtihome_uptime)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.cbtihome_xwwcNum)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.cbtihome_nullLayout).getVisibility());
        assertEquals("kefu_service", UserSPUtil.getString("kf_rongkey"));

        Object[][] shortcuts = {
                {R.id.cbtihome_smpg, EvaluateNewActivity.class}, {R.id.cbtihome_fzpy, DispensingActivity.class},
                {R.id.cbtihome_zxwz, DoctorListActivity.class}, {R.id.cbtihome_fsxl, MusicNew2Activity.class},
                {R.id.cbtihome_smfa, SleepSchemeActivity.class}, {R.id.cbtihome_smrj, SleepDiaryActivity.class},
                {R.id.cbtihome_fyrj, RecordMedicineActivity.class}, {R.id.cbtihome_kfbtn, MyCustomServiceActivity.class},
                {R.id.cbtihome_smbtn, HomeSearchActivity.class},
        };
        shadowOf(main).clearNextStartedActivities();
        for (Object[] s : shortcuts) {
            main.findViewById((Integer) s[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) s[1]).getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void withoutAPlanTheEmptyPanelShows() throws Exception {
        TestLogin.login(server, "13600136002");
        MainActivity main = openMain();
        View empty = main.findViewById(R.id.cbtihome_nullLayout);
        assertTrue(TestLogin.await(() -> empty.getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.GONE, main.findViewById(R.id.cbtihome_taskRL).getVisibility());
    }
}
