/*
 * Drives the sleep diary screen against a local backend shared by its tests. Answers are picked
 * through a row's picker or the activity's bottom panel. The test reads back the day page's
 * pending-question counter and answer rows, and taps other days in the calendar to switch the
 * page's day. The day page is the child fragment whose "position" argument is "2". Every helper
 * looks it up again, so it follows whatever fragment holds that position after a day change.
 * Stored answers are checked directly in the server store.
 */
package com.talveno.cbti.diary;

import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.layout;
import static com.talveno.cbti.testutil.Screens.pickerConfirm;
import static com.talveno.cbti.testutil.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.haibin.calendarview.CalendarTaps;
import com.talveno.cbti.MVP.activity.SleepDiaryActivity;
import com.talveno.cbti.MVP.fragment.RecordChildFragment;
import com.talveno.cbti.R;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;

import org.joda.time.DateTime;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * C1: the sleep diary opens on today's questions with what was stored (Sleepdiary/indexNew); an
 * answer picked is sent (Sleepdiary/saveDiaryes), stored, and shown as entered on its day, another
 * day tapped in the calendar keeping its own answers.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepDiaryTest {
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
     * Walks the child managers of each top-level fragment and returns the first
     * RecordChildFragment whose "position" argument is "2".
     */
    private static RecordChildFragment today(SleepDiaryActivity page) {
        // the day pages are kept by the child manager of the screen's RecordFragment
        for (Fragment host : page.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof RecordChildFragment && "2".equals(f.getArguments().getString("position"))) {
                    return (RecordChildFragment) f;
                }
            }
        }
        throw new AssertionError("today's diary page not shown");
    }

    private static String countOf(SleepDiaryActivity page) {
        View v = today(page).getView();
        // Returns "" while the page has no view yet, so a polled comparison simply fails and is
        // retried.
        return v == null ? "" : ((TextView) v.findViewById(R.id.record_child_num)).getText().toString();
    }

    /** The answer shown on the row of today's page. */
    private static String answerOf(SleepDiaryActivity page, int row) {
        RecyclerView list = today(page).getView().findViewById(R.id.record_child_rcy);
        // Rows exist only after layout; a row index not laid out yields "".
        layout(list);
        View item = list.getChildAt(row);
        return item == null ? "" : ((TextView) item.findViewById(R.id.item_record_answer)).getText().toString();
    }

    private static void answer(SleepDiaryActivity page, int row) throws Exception {
        RecyclerView list = today(page).getView().findViewById(R.id.record_child_rcy);
        layout(list);
        // Tapping the row opens a picker whose confirm button appears asynchronously, hence the
        // wait before clicking it.
        click(list.getChildAt(row));
        View root = page.getWindow().getDecorView();
        assertTrue(TestLogin.await(() -> pickerConfirm(root) != null, 5000));
        // Confirms the picker's initial value; the test expects it to be "23时00分" for row 0 and
        // "30分钟" for row 1.
        click(pickerConfirm(root));
    }

    @Test
    public void theAnswersOfTwoDaysAreReadBackAsEntered() throws Exception {
        JSONObject login = TestLogin.login(server, "13700137001");
        SleepDiaryActivity page = Robolectric.buildActivity(SleepDiaryActivity.class).setup().get();
        // the first load comes with the screen, no day tapped
        assertTrue(TestLogin.await(() -> "6题待完成".equals(countOf(page)), 8000));

        answer(page, 0);
        // One answer lowers the count to five, and row 0 must show the value just confirmed.
        assertTrue(TestLogin.await(() -> "5题待完成".equals(countOf(page)) && "23时00分".equals(answerOf(page, 0)), 8000));
        // This user's first stored record is the answer just saved, under today's date and key t1.
        JSONObject stored = server.store().first("diary_answers", "userid", login.getString("userid"));
        assertEquals(new DateTime().toString("yyyy-MM-dd"), stored.getString("date"));
        assertEquals("t1", stored.getString("key"));

        DateTime day = new DateTime().minusDays(1);
        // Selects yesterday in the calendar; with nothing stored for it, the count goes back to
        // six.
        CalendarTaps.tap(page.findViewById(R.id.record_calendarView), day.getYear(), day.getMonthOfYear(), day.getDayOfMonth());
        assertTrue(TestLogin.await(() -> "6题待完成".equals(countOf(page)), 8000));
        answer(page, 1);
        assertTrue(TestLogin.await(() -> "30分钟".equals(answerOf(page, 1)), 8000));

        day = new DateTime();
        CalendarTaps.tap(page.findViewById(R.id.record_calendarView), day.getYear(), day.getMonthOfYear(), day.getDayOfMonth());
        // Back on today, row 0 keeps its answer and row 1 stays unrecorded, which shows
        // yesterday's answer stayed on its own day.
        assertTrue(TestLogin.await(() -> "23时00分".equals(answerOf(page, 0)) && "未记录".equals(answerOf(page, 1)), 8000));

        // A one-choice question (睡眠质量) is answered in the activity's bottom panel.
        RecyclerView list = today(page).getView().findViewById(R.id.record_child_rcy);
        layout(list);
        // Row 4 is the one-choice question, which opens the activity's bottom panel instead of a
        // picker.
        click(list.getChildAt(4));
        assertTrue(TestLogin.await(() -> page.findViewById(R.id.record_have_dialog_show).isShown(), 5000));
        RecyclerView choices = page.findViewById(R.id.record_have_dialog_rcy);
        layout(choices);
        click(choices.getChildAt(0));
        // A second answer for today lowers the count from five to four.
        assertTrue(TestLogin.await(() -> "4题待完成".equals(countOf(page)), 8000));

        // 回今天 stays on the middle page, and a day tapped afterwards is still loaded
        tap(page, today(page).getView().findViewById(R.id.record_child_back_click));
        // The pager must stay on index 1, the middle page, after the back-to-today tap.
        assertEquals(1, ((ViewPager) page.findViewById(R.id.record_view_pager)).getCurrentItem());
        day = new DateTime().minusDays(1);
        CalendarTaps.tap(page.findViewById(R.id.record_calendarView), day.getYear(), day.getMonthOfYear(), day.getDayOfMonth());
        // Yesterday still loads its own stored answer after the back-to-today tap.
        assertTrue(TestLogin.await(() -> "30分钟".equals(answerOf(page, 1)), 8000));
    }

    @Test
    public void anHourWithoutMinutesIsShownWithItsHourUnit() throws Exception {
        JSONObject login = TestLogin.login(server, "13700137002");
        // "22时" sent for the bedtime is kept as "22", with no minute part
        JSONObject answer = new JSONObject();
        answer.put("date", new DateTime().toString("yyyy-MM-dd"));
        answer.put("key", "t1");
        answer.put("answer", "22");
        // Inserted straight into the store, so the screen's first load already finds one answered
        // question.
        server.store().insert("diary_answers", login.getString("userid"), answer);
        SleepDiaryActivity page = Robolectric.buildActivity(SleepDiaryActivity.class).setup().get();
        // With one answer stored five remain, and the hour-only value must be shown with its hour
        // unit.
        assertTrue(TestLogin.await(() -> "5题待完成".equals(countOf(page)) && "22时".equals(answerOf(page, 0)), 8000));
    }
}
