/*
 * Logs a patient in on a local backend, stores sleep times and advice in the server's store, and
 * opens MainActivity or the two bedtime screens. The home tab test reads the plan's labels and
 * clicks each shortcut, checking the recorded intent. The reminder test saves a bedtime on each
 * screen and looks in Robolectric's AlarmManager for an alarm at the expected minute today. The
 * store records that storeSleepTimes returns are read after saves, so the tests rely on the server
 * updating them in place.
 */
package com.talveno.cbti.shell;

import static com.talveno.cbti.testutil.Screens.calls;
import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.tap;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.activity.DoctorListActivity;
import com.talveno.cbti.MVP.activity.EditBedTimeActivity;
import com.talveno.cbti.MVP.activity.EditTimeActivity;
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

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

/**
 * B1: the home tab (page 0 of MainActivity) shows today's plan from Cbtimanage/index, built from
 * what the user stored, and its shortcuts open their screens; C5/D3: the bedtime reminder rings the
 * minutes ahead that the bedtime screen saved, set at once, and either bedtime screen keeps the sleep length.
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

    /**
     * Shared by the tests: builds MainActivity and waits until the home tab's view exists.
     */
    static MainActivity openMain() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The home tab is attached asynchronously, so its bedtime label may be missing at first.
        assertTrue("home tab loaded", TestLogin.await(() -> main.findViewById(R.id.cbtihome_bedtime) != null, 5000));
        return main;
    }

    @Test
    public void planFromStoredSleepTimeAndAdviceAndShortcutsOpenScreens() throws Exception {
        JSONObject login = TestLogin.login(server, "13600136001");
        String userid = login.getString("userid");
        JSONObject times = storeSleepTimes(userid);
        JSONObject advice = new JSONObject();
        // One advice entry for the train tab, which the home page counts.
        advice.put("tab", "train");
        advice.put("title", "完成第一课");
        server.store().insert("advice", userid, advice);

        MainActivity main = openMain();
        TextView bedtime = main.findViewById(R.id.cbtihome_bedtime);
        // The labels are filled by a request, so the test waits for the bedtime value.
        assertTrue(TestLogin.await(() -> "23:30".equals(bedtime.getText().toString()), 5000));
        assertEquals("07:00", ((TextView) main.findViewById(R.id.cbtihome_uptime)).getText().toString());
        // One stored advice entry shows as a count of 1.
        assertEquals("1", ((TextView) main.findViewById(R.id.cbtihome_xwwcNum)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.cbtihome_nullLayout).getVisibility());
        // The service chat key is saved to preferences when the home page loads.
        assertEquals("kefu_service", UserSPUtil.getString("kf_rongkey"));

        // Pairs of a shortcut's view id and the activity it should start.
        Object[][] shortcuts = {
                {R.id.cbtihome_smpg, EvaluateNewActivity.class}, {R.id.cbtihome_fzpy, DispensingActivity.class},
                {R.id.cbtihome_zxwz, DoctorListActivity.class}, {R.id.cbtihome_fsxl, MusicNew2Activity.class},
                {R.id.cbtihome_smfa, SleepSchemeActivity.class}, {R.id.cbtihome_smrj, SleepDiaryActivity.class},
                {R.id.cbtihome_fyrj, RecordMedicineActivity.class}, {R.id.cbtihome_kfbtn, MyCustomServiceActivity.class},
                {R.id.cbtihome_smbtn, HomeSearchActivity.class},
        };
        // Drops intents started while loading, so each click's intent is the next one recorded.
        shadowOf(main).clearNextStartedActivities();
        for (Object[] s : shortcuts) {
            main.findViewById((Integer) s[0]).performClick();
            // Runs the click's posted work so that the started intent is recorded.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) s[1]).getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void theBedtimeReminderRingsTheMinutesAheadChosenOnTheBedtimeScreen() throws Exception {
        JSONObject login = TestLogin.login(server, "13600136003");
        // Later than 23:48:59 the steps computed below would pass midnight. For example, at 23:49
        // minutes is 1429 + 2 = 1431, rounded up to 1435 (23:55), and the later step reaches
        // 24:00.
        while (LocalTime.now().isAfter(LocalTime.of(23, 48, 59))) {
            Thread.sleep(1000); // the app sets the reminder for today: wait for a day with two 5-minute steps left
        }
        // Current minute of the day plus 2, so the reminder is still ahead when it is set.
        int minutes = LocalTime.now().toSecondOfDay() / 60 + 2;
        // Rounds up to a multiple of 5 minutes. For example, at 21:57 minutes is 1317 + 2 = 1319,
        // and (1319 + 4) / 5 * 5 = 1320, which is 22:00.
        LocalTime reminder = LocalTime.ofSecondOfDay((minutes + 4) / 5 * 5 * 60L);
        LocalTime bedtime = reminder.plusMinutes(30);
        JSONObject plan = storeSleepTimes(login.getString("userid"));
        openMain(); // the home page (it sets the reminders) stays open under the bedtime screens
        // Counts the sleep-time loads so far, so the next wait sees only the bedtime screen's own
        // load.
        int loads = calls(server, "Index/sleeptime");
        EditBedTimeActivity page = Robolectric.buildActivity(EditBedTimeActivity.class).setup().get();
        // The screen has loaded the stored times before the test overrides them.
        assertTrue(TestLogin.await(() -> calls(server, "Index/sleeptime") > loads, 5000));
        // Sets the hour and the minute as two-digit strings.
        page.setTitleAndSubtitle(String.format("%02d", bedtime.getHour()), String.format("%02d", bedtime.getMinute()));
        page.setLoading(true); // the reminder switch: 30 minutes before bedtime
        // The save goes to Index/savetime and then sets the reminder.
        click(page.findViewById(R.id.btn_save_time));
        assertTrue(TestLogin.await(() -> calls(server, "Index/savetime") > 0, 5000));
        // The alarm sits 30 minutes before the chosen bedtime.
        assertTrue(bedtimeReminderAt(reminder));

        // the screen with sleep length and wake time: a bedtime 5 minutes later
        EditTimeActivity edit = Robolectric.buildActivity(EditTimeActivity.class).setup().get();
        TextView shown = edit.findViewById(R.id.edit_time2_text);
        // This screen shows the bedtime that was just saved.
        assertTrue(TestLogin.await(() -> bedtime.toString().equals(shown.getText().toString()), 5000));
        click(edit.findViewById(R.id.edit_tiem_click2));
        // The new end time is 5 minutes after the saved bedtime.
        edit.setEndTime(bedtime.plusMinutes(5).getHour(), bedtime.plusMinutes(5).getMinute());
        click(edit.findViewById(R.id.edit_time_ok_click));
        // The reminder moves with the bedtime.
        assertTrue(bedtimeReminderAt(reminder.plusMinutes(5)));
        // Neither save changed the sleep length.
        assertEquals("[\"7\",\"30\"]", plan.getString("sleeplength"));
    }

    @Test
    public void pickersClosedWithoutAChoiceSaveWhatTheSleepTimeScreenShows() throws Exception {
        JSONObject login = TestLogin.login(server, "13600136004");
        JSONObject times = storeSleepTimes(login.getString("userid"));
        EditTimeActivity edit = Robolectric.buildActivity(EditTimeActivity.class).setup().get();
        View root = edit.getWindow().getDecorView();
        // Waits for the stored times to load.
        assertTrue(TestLogin.await(() -> "23:30".equals(((TextView) edit.findViewById(R.id.edit_time2_text)).getText().toString()), 5000));
        // 7 hours 0 minutes picked; the length picker opened once more and closed unchanged
        tap(edit, edit.findViewById(R.id.edit_tiem_click1));
        edit.setStartTime(2, 0);
        tap(edit, withText(root, "取消"));
        tap(edit, edit.findViewById(R.id.edit_tiem_click1));
        tap(edit, withText(root, "取消"));
        // the reminder picker ("不提示" shown) opened and closed unchanged
        tap(edit, edit.findViewById(R.id.edit_tiem_click4));
        tap(edit, withText(root, "取消"));
        // Baseline, so only the save below counts.
        int saves = calls(server, "Index/savetime");
        tap(edit, edit.findViewById(R.id.edit_time_ok_click));
        assertTrue(TestLogin.await(() -> calls(server, "Index/savetime") > saves, 5000));
        // The saved length is the one the screen showed, not the stored 7 h 30 min.
        assertEquals("[\"7\",\"0\"]", times.getString("sleeplength"));
        // No alarm was chosen, so "0" is kept.
        assertEquals("0", times.getString("hasalarm"));
    }

    /** Stores a plan of bed at 23:30 for 7 h 30 min with no alarm for the user, as the server keeps it. */
    private static JSONObject storeSleepTimes(String userid) {
        JSONObject times = new JSONObject();
        times.put("bedtime", "23:30");
        times.put("sleeplength", "[\"7\",\"30\"]");
        times.put("hasalarm", "0");
        // Tests read this record after saves, relying on the store updating this same object.
        server.store().insert("sleep_times", userid, times);
        return times;
    }

    /** True once the home page has set an alarm at that time of today. */
    private static boolean bedtimeReminderAt(LocalTime time) throws Exception {
        AlarmManager alarms = (AlarmManager) App.getInstance().getSystemService(Context.ALARM_SERVICE);
        // Compares each alarm's trigger time in the system zone at minute precision against the
        // expected time.
        return TestLogin.await(() -> shadowOf(alarms).getScheduledAlarms().stream().anyMatch(a -> time.equals(
                LocalDateTime.ofInstant(Instant.ofEpochMilli(a.getTriggerAtMs()), ZoneId.systemDefault()).toLocalTime().withSecond(0).withNano(0))), 5000);
    }

    @Test
    public void withoutAPlanTheEmptyPanelShows() throws Exception {
        TestLogin.login(server, "13600136002");
        // This phone has no stored sleep times.
        MainActivity main = openMain();
        View empty = main.findViewById(R.id.cbtihome_nullLayout);
        // The empty panel appears once the plan request has answered.
        assertTrue(TestLogin.await(() -> empty.getVisibility() == View.VISIBLE, 5000));
        // The task area stays hidden when there is no plan.
        assertEquals(View.GONE, main.findViewById(R.id.cbtihome_taskRL).getVisibility());
    }
}
