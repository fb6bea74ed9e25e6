/*
 * Drives the medicine diary, the reminder settings and the home page under Robolectric against a
 * local backend, checking both what the screens show and what the backend's store and call
 * counters record. Each test logs in its own phone number, puts medicines straight into the store
 * with storeMedicine, builds the screen, waits with TestLogin.await for the list that loads
 * asynchronously, and lays the RecyclerView out so its rows exist before clicking them. Reminder
 * checks rebuild the home page with startHome and then poll the shadow AlarmManager with
 * reminderAt. The @After step resets two guide flags that SPUtils keeps from one test to the next.
 */
package com.talveno.cbti.MVP.activity;

import static com.talveno.cbti.testutil.Screens.calls;
import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.layout;
import static com.talveno.cbti.testutil.Screens.pickerConfirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import android.app.AlarmManager;
import android.content.Context;

import backend.BackendServer;
import backend.routes.DiaryRoutes;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.App.App;
import com.talveno.cbti.activity.MainActivity;
import com.talveno.cbti.MVP.model.MedicineDiaryRemind;
import com.talveno.cbti.R;
import com.talveno.cbti.broadcastreceiver.AlarmNotificationReceiver;
import com.talveno.cbti.config.ReminderType;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;
import com.talveno.cbti.utils.SPUtils;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.List;

/**
 * D1: the day's medicine diary lists the doses of the medicines stored (Sleepmedicine/
 * indexNewByFourone) and a dose marked done is stored (confirmByFourone) and shown as done.
 * D3: a reminder time changed on the reminder screen is sent (medicineConfigSave) and the home page
 * sets a local reminder at that time (Home/index "reminding", App.alarmNotification to
 * AlarmNotificationReceiver).
 */
@RunWith(RobolectricTestRunner.class)
public class MedicineRecordAndReminderTest {
    /**
     * One backend serves every test in the class, and its store keeps data across tests, so each
     * test logs in a different phone number to get its own userid.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LocalBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static String today() {
        // Formatted the same way as the date the server records on a dose mark, so the two can be
        // compared as strings.
        return new DateTime().toString("yyyy-MM-dd");
    }

    /** A medicine taken in the morning and at bedtime, as Sleepmedicine/save stores it. */
    private static JSONObject storeMedicine(String userid) {
        JSONObject m = new JSONObject();
        m.put("brandid", "b41");
        m.put("brand", "思诺思");
        m.put("picid", "0");
        m.put("startdate", today());
        // The four slots are the day's dose times, and an empty slot means no dose. The first slot
        // (08:00) and the last (21:30) are filled, which gives two dose rows: three diary items
        // with the add card, and two rows on the reminder-time screen.
        m.put("takes", new JSONArray(Arrays.<Object>asList("1|片", "", "", "1/2|片")));
        // The returned object carries the store's "id", which the marks table later holds as
        // diaryid.
        return server.store().insert("medicines", userid, m);
    }

    @Test
    public void aDoseMarkedDoneIsStored() throws Exception {
        JSONObject login = TestLogin.login(server, "13700137201");
        JSONObject medicine = storeMedicine(login.getString("userid"));
        RecordMedicineActivity page = Robolectric.buildActivity(RecordMedicineActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.record_medicine_rcy);
        // two doses and the add card
        assertTrue(TestLogin.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 5000));
        // Robolectric runs no layout pass of its own, and getChildAt(0) would be null until the
        // list is laid out.
        layout(list);
        TextView name = list.getChildAt(0).findViewById(R.id.record_medicine_name);
        assertEquals("思诺思", name.getText().toString());

        // Taking the count before the click lets the wait below see a new call rather than calls
        // from earlier tests on the shared server.
        int marks = calls(server, "Sleepmedicine/confirmByFourone");
        click(list.getChildAt(0).findViewById(R.id.record_medicine_finish));
        assertTrue(TestLogin.await(() -> calls(server, "Sleepmedicine/confirmByFourone") > marks, 5000));
        // The mark is found through the medicine's store id, so this proves it was saved against
        // the medicine created here.
        JSONObject mark = server.store().first("medicine_marks", "diaryid", medicine.getString("id"));
        assertEquals(today(), mark.getString("date"));
        assertEquals("1", mark.getString("tag"));
        assertEquals("2", mark.getString("status"));
        // The screen's own item changes only after the server answers, which shows the row is
        // displayed as done.
        assertTrue(TestLogin.await(() -> "2".equals(page.items.get(0).status), 5000));
    }

    @Test
    public void aStoppedDoseOffersItsCancelButNotItsFinish() throws Exception {
        JSONObject login = TestLogin.login(server, "13700137204");
        storeMedicine(login.getString("userid"));
        RecordMedicineActivity page = Robolectric.buildActivity(RecordMedicineActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.record_medicine_rcy);
        assertTrue(TestLogin.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 5000));
        layout(list);
        // Stopping the first dose turns that item's status to "1" once the server has answered.
        click(list.getChildAt(0).findViewById(R.id.record_medicine_stop));
        assertTrue(TestLogin.await(() -> "1".equals(page.items.get(0).status), 5000));
        // The row is rebound after the status changes, so the list is laid out again and the
        // holder is taken by adapter position rather than by child index.
        layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.record_medicine_finish).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.record_medicine_cancel).getVisibility());
    }

    @Test
    public void aReminderTimeChangedIsSavedForTheAlarms() throws Exception {
        JSONObject login = TestLogin.login(server, "13700137202");
        storeMedicine(login.getString("userid"));
        // The settings list has one row per medicine, so this user's single medicine gives one
        // row.
        MedicineSettingActivity settings = Robolectric.buildActivity(MedicineSettingActivity.class).setup().get();
        RecyclerView list = settings.findViewById(R.id.recyclerview);
        assertTrue(TestLogin.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 5000));
        layout(list);
        click(list.getChildAt(0));
        // Clicking the row starts the reminder-time screen, and that intent is used to build it so
        // that its extras reach the new screen.
        Intent started = shadowOf(settings).getNextStartedActivity();
        MedicineRemindTimeActivity times = Robolectric.buildActivity(MedicineRemindTimeActivity.class, started).setup().get();
        RecyclerView rows = times.findViewById(R.id.recyclerview);
        layout(rows);
        assertEquals(2, rows.getAdapter().getItemCount());

        click(rows.getChildAt(0));
        // The arguments are option indices of the picker, not an hour and a minute; with them the
        // first time is expected to come back as 09:30.
        times.timePicker.setSelectOptions(9, 6);
        click(pickerConfirm(times.getWindow().getDecorView()));
        // Counted only after the picker is confirmed, so only the save sent by tv_confirm can
        // raise it.
        int saves = calls(server, "Sleepmedicine/medicineConfigSave");
        click(times.findViewById(R.id.tv_confirm));

        assertTrue(TestLogin.await(() -> calls(server, "Sleepmedicine/medicineConfigSave") > saves, 5000));
        // remindingTimes reads the store the way Home/index reports it. The untouched bedtime dose
        // keeps 21:30.
        List<String> reminding = DiaryRoutes.remindingTimes(server.store(), login.getString("userid"));
        assertEquals(Arrays.asList("09:30", "21:30"), reminding);

        startHome();
        // The home page fetches its reminders asynchronously, so this waits up to 8 s for the
        // alarm.
        assertTrue(reminderAt(9, 30, 8000));
    }

    @Test
    public void theMedicineSwitchTurnsItsRemindersOffAndOn() throws Exception {
        JSONObject login = TestLogin.login(server, "13700137203");
        storeMedicine(login.getString("userid")); // 08:00 and 21:30
        // A second medicine whose only dose is the noon slot, with its own brand.
        JSONObject noon = storeMedicine(login.getString("userid"));
        noon.put("brandid", "b21");
        noon.put("brand", "佐匹克隆片");
        noon.put("takes", new JSONArray(Arrays.<Object>asList("", "1|片", "", ""))); // 12:00
        MedicineSettingActivity settings = Robolectric.buildActivity(MedicineSettingActivity.class).setup().get();
        RecyclerView list = settings.findViewById(R.id.recyclerview);
        assertTrue(TestLogin.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 5000));
        layout(list);
        // The second row's switch belongs to the noon medicine.
        CompoundButton second = list.getChildAt(1).findViewById(R.id.switch_button_medicine);
        assertTrue(((CompoundButton) list.getChildAt(0).findViewById(R.id.switch_button_medicine)).isChecked());
        assertTrue(second.isChecked());

        int changes = calls(server, "Sleepmedicine/medicineConfigStatus");
        click(second); // off
        assertTrue(TestLogin.await(() -> calls(server, "Sleepmedicine/medicineConfigStatus") > changes, 5000));
        startHome();
        // Finding the 08:00 alarm first shows the home page has already set its reminders, so the
        // zero-timeout check below runs only after that point.
        assertTrue(reminderAt(8, 0, 8000));
        assertFalse(reminderAt(12, 0, 0)); // the home page sets all its reminders at once

        click(second); // on
        // The switch-off click already made one call, so turning it back on must take the count
        // past changes + 1.
        assertTrue(TestLogin.await(() -> calls(server, "Sleepmedicine/medicineConfigStatus") > changes + 1, 5000));
        startHome();
        assertTrue(reminderAt(12, 0, 8000));
    }

    /** MainActivity's home page sets the local reminders from Home/index (App.alarmNotification). */
    private static void startHome() {
        // ReminderType.isSet is a static field and so outlives each activity. It is cleared so
        // every home page built here starts from the unset state.
        ReminderType.isSet = false;
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void showTheGuidesAgain() {
        // the home page also marked its one-time guides as shown, in a store kept across tests
        SPUtils.getInstance().put("done_doctor_advice_guide", false);
        SPUtils.getInstance().put("done_relax_music_guide", false);
    }

    private static boolean reminderAt(int hour, int minute, long timeoutMs) throws Exception {
        // the alarms go to App.getInstance()'s alarm service, as App.alarmNotification sets them
        ShadowAlarmManager alarms = shadowOf((AlarmManager) App.getInstance().getSystemService(Context.ALARM_SERVICE));
        // The expected trigger time comes from the app's own conversion of hour and minute,
        // because it is compared exactly with each alarm's triggerAtTime.
        long at = MedicineDiaryRemind.getStaticRemindTime(hour, minute);
        return TestLogin.await(() -> {
            for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                // The PendingIntent's saved intent is what the alarm would deliver, which shows
                // where it is aimed.
                Intent fired = shadowOf(alarm.operation).getSavedIntent();
                // An alarm matches only when its time is equal and its intent names
                // AlarmNotificationReceiver explicitly. The null check skips intents that name no
                // component.
                if (alarm.triggerAtTime == at && fired.getComponent() != null
                        && AlarmNotificationReceiver.class.getName().equals(fired.getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        }, timeoutMs);
    }
}
