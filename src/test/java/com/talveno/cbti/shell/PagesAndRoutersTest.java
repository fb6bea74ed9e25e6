/*
 * Exercises screens reached from the main shell and elsewhere: home search, the sleep-class
 * search, an activity web page with its JavaScript bridge, alarm reminders and the stored-error
 * debug list. It runs under Robolectric with one local backend per class. Tests read results from
 * view adapters and visibility, from the started-activity queue of a Robolectric shadow (through
 * next), and from server.calls(), where each request is recorded as a string such as "POST
 * Discovery/activeResult -> 200". Results that depend on the network are polled with
 * TestLogin.await, and local ones are checked at once.
 */
package com.talveno.cbti.shell;

import static com.talveno.cbti.testutil.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.activity.ActivityInfoActivity;
import com.talveno.cbti.MVP.activity.LoginActivity;
import com.talveno.cbti.MVP.activity.RecordMedicineActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.activity.HomeSearchActivity;
import com.talveno.cbti.activity.MainActivity;
import com.talveno.cbti.activity.SleepClassSearchActivity;
import com.talveno.cbti.activity.SpErrorActivity;
import com.talveno.cbti.activity.TrainVideoActivity;
import com.talveno.cbti.broadcastreceiver.AlarmNotificationReceiver;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;
import com.talveno.cbti.utils.AndroidInterface;
import com.talveno.cbti.utils.UserSPUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * B9, H1: the home tab's search offers the stored doctors and music and finds music and course
 * lessons by keyword, the sleep-class search finds class videos; B10: an activity page asks
 * for its price and share data, and the JavaScript bridge opens the screens it names; B11: a
 * reminder set through App.alarmNotification becomes a notification that opens its screen; L1: the
 * debug screen lists the stored error messages.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesAndRoutersTest {
    /**
     * Shared by every test here; started once before them and stopped once after them.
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

    /**
     * Takes the oldest intent the activity has started and not yet handed out, returning its
     * target class name or null when none is queued; each call consumes one intent.
     */
    static String next(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void searchOffersDoctorsAndMusicAndFindsByKeyword() throws Exception {
        TestLogin.login(server, "13600136031");
        MainActivity main = HomeTabTest.openMain();
        // Clears whatever opening main started, so the next intent taken is the one the search
        // button starts.
        shadowOf(main).clearNextStartedActivities();
        click(main.findViewById(R.id.cbtihome_smbtn));
        // The search screen is built from the intent main actually started, so any extras it
        // carries arrive as they do in the app.
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView doctors = search.findViewById(R.id.recyclerview);
        // Before a keyword is entered, the list shows the stored doctors, and the seed is expected
        // to hold three.
        assertTrue(TestLogin.await(() -> doctors.getAdapter().getItemCount() == 3, 5000));

        EditText keyword = search.findViewById(R.id.et_search);
        // A whitespace-only keyword must send no request; every recorded call is scanned for the
        // searchDataByKeyword endpoint.
        keyword.setText("   ");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.calls().stream().noneMatch(c -> c.contains("Home/searchDataByKeyword")));

        // This one-character keyword is expected to match one music item and no doctors, and the
        // music heading then becomes visible.
        keyword.setText("雨");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView music = search.findViewById(R.id.rv_music);
        assertTrue(TestLogin.await(() -> music.getAdapter().getItemCount() == 1, 5000));
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_music_title).getVisibility());
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rv_doctor)).getAdapter().getItemCount());
        // The adapter count can rise before the row is laid out, so the view holder is polled for
        // before it is clicked.
        assertTrue(TestLogin.await(() -> music.findViewHolderForAdapterPosition(0) != null, 5000));
        click(music.findViewHolderForAdapterPosition(0).itemView);
        Intent player = shadowOf(search).getNextStartedActivity();
        assertEquals(MusicNew2Activity.class.getName(), player.getComponent().getClassName());
        // The player gets the matched item's id in the did extra.
        assertEquals("m101", player.getStringExtra("did"));
        // H1: a course lesson found by its title opens the course's lessons at it
        keyword.setText("刺激控制");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView courses = search.findViewById(R.id.rv_course);
        // The course keyword must yield exactly one lesson row before it is clicked.
        assertTrue(TestLogin.await(() -> courses.getAdapter().getItemCount() == 1, 5000));
        assertTrue(TestLogin.await(() -> courses.findViewHolderForAdapterPosition(0) != null, 5000));
        click(courses.findViewHolderForAdapterPosition(0).itemView);
        Intent lesson = shadowOf(search).getNextStartedActivity();
        assertEquals(TrainVideoActivity.class.getName(), lesson.getComponent().getClassName());
        // A lesson result carries both its course, in type, and its own id, in nowid.
        assertEquals("cbti1", lesson.getStringExtra("type"));
        assertEquals("102", lesson.getStringExtra("nowid"));

        // the sleep-class search (nothing in the app starts it yet) finds the class videos by title
        SleepClassSearchActivity classes = Robolectric.buildActivity(SleepClassSearchActivity.class).setup().get();
        ((EditText) classes.findViewById(R.id.sleep_class_search_edit)).setText("失眠");
        // Only setText is called, with no editor action, so the class search is expected to run on
        // text change alone.
        RecyclerView videos = classes.findViewById(R.id.sleep_class_search_video_rcy);
        assertTrue(TestLogin.await(() -> videos.getAdapter().getItemCount() == 1, 5000));
        // With no doctor matches, the doctor section is hidden with GONE rather than left empty.
        assertEquals(View.GONE, classes.findViewById(R.id.sleep_class_search_doctor_show).getVisibility());
    }

    @Test
    public void activityPageLoadsPriceAndShareDataAndTheBridgeRoutes() throws Exception {
        TestLogin.login(server, "13600136032");
        // The page gets only the id, key and title extras; the test expects these alone to lead to
        // the activeResult request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityInfoActivity.class)
                .putExtra("id", "a2").putExtra("key", "0").putExtra("title", "睡眠知识挑战赛");
        ActivityInfoActivity page = Robolectric.buildActivity(ActivityInfoActivity.class, intent).setup().get();
        // The price request is sent by the page after it is created, so the test waits for its 200
        // entry in server.calls().
        assertTrue(TestLogin.await(() -> server.calls().contains("POST Discovery/activeResult -> 200"), 5000));
        // The right-hand title image acts as the share button, and tapping it must fetch the share
        // data.
        click(page.findViewById(R.id.iv_right_image));
        assertTrue(TestLogin.await(() -> server.calls().contains("POST Discovery/activeShareData -> 200"), 5000));

        // The bridge is built directly on the page instead of being reached through a WebView, so
        // each call returns before next(page) reads the started screen.
        AndroidInterface bridge = new AndroidInterface(page);
        shadowOf(page).clearNextStartedActivities();
        // h5redirect with push104 routes to the VIP screen, the same target a push104 push payload
        // opens on the main screen.
        bridge.h5redirect("push104", "", "");
        assertEquals(BuyVipActivity.class.getName(), next(page));
        bridge.h5login("34");
        assertEquals(LoginActivity.class.getName(), next(page));
    }

    @Test
    public void aReminderBecomesANotificationThatOpensItsScreen() throws Exception {
        // App keeps the first App created in this JVM as its instance: reminders go through that one.
        Application app = App.getInstance();
        // Schedules a reminder one minute ahead with request code 42; its target key
        // medicine_diary is what later picks RecordMedicineActivity for the notification.
        App.alarmNotification(System.currentTimeMillis() + 60000, "服药提醒", "服药时间到了", "medicine_diary", null, 42);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The shadow alarm manager records scheduled alarms without firing them; the next one must
        // hold a PendingIntent for AlarmNotificationReceiver.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmNotificationReceiver.class.getName(), fired.getComponent().getClassName());

        // Passing the saved intent to a new receiver plays the part of the alarm going off, and
        // exactly one notification must result.
        new AlarmNotificationReceiver().onReceive(app, fired);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("服药提醒", shadowOf(shown).getContentTitle().toString());
        // The notification's content PendingIntent is unwrapped the same way, to check which
        // screen a tap opens.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(RecordMedicineActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void debugScreenListsStoredErrorsOrSaysThereAreNone() {
        // This check runs before any error is stored, so the empty state must show no_data.
        SpErrorActivity empty = Robolectric.buildActivity(SpErrorActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_data).getVisibility());

        // Errors are stored as a count plus one key per message, sp_error_msg0 up to sp_error_msg1
        // for a count of 2, so the list must show two rows.
        UserSPUtil.put("sp_error_total_count", 2);
        UserSPUtil.put("sp_error_msg0", "first");
        UserSPUtil.put("sp_error_msg1", "second");
        // A new activity is built so the list is read from the preferences that now hold the
        // errors.
        SpErrorActivity errors = Robolectric.buildActivity(SpErrorActivity.class).setup().get();
        RecyclerView list = errors.findViewById(R.id.rcy_sp_error);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
