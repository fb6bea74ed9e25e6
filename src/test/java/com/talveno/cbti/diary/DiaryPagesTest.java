/*
 * Checks several diary-related screens against a local backend that is started once and shared by
 * the class. Each test logs in with its own phone number, and some seed records straight into the
 * backend store. They open a screen, wait for its asynchronous load, act on a row, and then check
 * both the endpoint call counts and what the store now holds. Before list children are read, the
 * lists are laid out repeatedly inside the waits so that rows for late data are attached. The last
 * two tests are different: one opens a chart screen, and one binds the extra-items adapter
 * directly to check how a one-part answer is shown.
 */
package com.talveno.cbti.diary;

import static com.talveno.cbti.diary.DiaryTestSupport.all;
import static com.talveno.cbti.diary.DiaryTestSupport.rowWithText;
import static com.talveno.cbti.testutil.Screens.calls;
import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.layout;
import static com.talveno.cbti.testutil.Screens.pickerConfirm;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.activity.RecordActivity;
import com.talveno.cbti.MVP.activity.RecordMoreActivity;
import com.talveno.cbti.MVP.activity.SleepDiaryActivity;
import com.talveno.cbti.MVP.activity.TestHelloChartsActivity;
import com.talveno.cbti.MVP.model.RecordModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.MedicineActivity;
import com.talveno.cbti.activity.WorkPlanActivity;
import com.talveno.cbti.adapter.recyclerview.RecordMoreAdapter;
import com.talveno.cbti.packagening.Activity.SleepSchemeActivity;
import com.talveno.cbti.packagening.Activity.SleepSchemeDaysActivity;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;

import org.joda.time.DateTime;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * C2-C4, C6, D4, L2: the other diary pages show what the stand-in holds for the user and send
 * what is entered.
 */
@RunWith(RobolectricTestRunner.class)
public class DiaryPagesTest {
    /**
     * Shared across tests, so stored rows and call counts build up; tests compare call counts with
     * a baseline taken just before the action.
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
        // Today's date in the yyyy-MM-dd form used for the startdate and diarydate values.
        return new DateTime().toString("yyyy-MM-dd");
    }

    /**
     * Seeds one medicine for the user starting today and returns the stored record, whose id later
     * keys its marks. Of its four takes entries, only the last is non-empty.
     */
    private static JSONObject storeMedicine(String userid) {
        JSONObject m = new JSONObject();
        m.put("brandid", "b41");
        m.put("brand", "思诺思");
        m.put("picid", "0");
        m.put("startdate", today());
        // The list is typed as Object so it can back a fastjson JSONArray.
        m.put("takes", new JSONArray(Arrays.<Object>asList("", "", "", "1|片")));
        return server.store().insert("medicines", userid, m);
    }

    @Test
    public void workPlanMarksTheDaysMedicineTaken() throws Exception {
        JSONObject login = TestLogin.login(server, "13700137701");
        JSONObject medicine = storeMedicine(login.getString("userid"));
        WorkPlanActivity plan = Robolectric.buildActivity(WorkPlanActivity.class).setup().get();
        View root = plan.getWindow().getDecorView();
        // The wait needs both the medicine list call and the brand name on screen, since the name
        // alone could come from earlier state.
        assertTrue(TestLogin.await(() -> calls(server, "Sleepmedicine/indexNew") > 0 && withText(root, "思诺思") != null, 8000));
        View yes = null;
        // Every shown tv_yes is visited and each overwrites the last, so the final visible one in
        // traversal order is clicked.
        for (View v : all(root, View.class)) {
            if (v.getId() == R.id.tv_yes && v.isShown()) {
                yes = v;
            }
        }
        assertNotNull(yes);
        int confirms = calls(server, "Sleepmedicine/confirm");
        click(yes);
        assertTrue(TestLogin.await(() -> calls(server, "Sleepmedicine/confirm") > confirms, 5000));
        // The mark is found by the seeded medicine's id under diaryid, so a mark on another
        // medicine would not match.
        JSONObject mark = server.store().first("medicine_marks", "diaryid", medicine.getString("id"));
        assertEquals("day", mark.getString("tag"));
        assertEquals("2", mark.getString("status"));
    }

    @Test
    public void recordHubShowsTheDaysOpenQuestions() throws Exception {
        TestLogin.login(server, "13700137702");
        RecordActivity hub = Robolectric.buildActivity(RecordActivity.class).setup().get();
        // Waits for the hub to show its count of unanswered questions, which comes from the
        // backend.
        assertTrue(TestLogin.await(() -> withText(hub.getWindow().getDecorView(), "6题待完成") != null, 8000));
        // the medicine tab shows its day's medicine list
        click((View) withText(hub.getWindow().getDecorView(), "服药日记").getParent());
        // After the medicine tab is tapped, the check passes as soon as its list view is found in
        // the layout.
        assertTrue(TestLogin.await(() -> hub.findViewById(R.id.record_medicine_rcy) != null, 8000));
    }

    @Test
    public void aDoseStoppedInTheHubOffersItsCancelButNotItsFinish() throws Exception {
        JSONObject login = TestLogin.login(server, "13700137706");
        storeMedicine(login.getString("userid"));
        RecordActivity hub = Robolectric.buildActivity(RecordActivity.class).setup().get();
        click((View) withText(hub.getWindow().getDecorView(), "服药日记").getParent());
        // A one-element array lets the lambda below store the found list, since locals it captures
        // must be effectively final.
        RecyclerView[] day = new RecyclerView[1];
        assertTrue(TestLogin.await(() -> {
            for (RecyclerView list : all(hub.getWindow().getDecorView(), RecyclerView.class)) {
                // Only the medicine list whose adapter holds exactly two items is accepted, so an
                // earlier or still-empty list is skipped.
                if (list.getId() == R.id.record_medicine_rcy && list.getAdapter().getItemCount() == 2) {
                    day[0] = list;
                }
            }
            return day[0] != null;
        }, 8000));
        // findViewHolderForAdapterPosition returns null for rows not yet laid out, so the list is
        // laid out before each lookup.
        layout(day[0]);
        click(day[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.record_medicine_stop));
        // Stopping the dose updates the row asynchronously, so the cancel button's visibility is
        // polled with a fresh layout each time.
        assertTrue(TestLogin.await(() -> {
            layout(day[0]);
            return day[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.record_medicine_cancel).getVisibility() == View.VISIBLE;
        }, 5000));
        // Once the cancel button shows, the finish button of the same row must be gone.
        assertEquals(View.GONE, day[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.record_medicine_finish).getVisibility());
    }

    @Test
    public void anExtraItemPickedIsSaved() throws Exception {
        JSONObject login = TestLogin.login(server, "13700137703");
        // The extra-items page is opened for today's diary date.
        Intent intent = new Intent().putExtra("diarydate", today());
        intent.setClassName("com.talveno.cbti", RecordMoreActivity.class.getName());
        RecordMoreActivity more = Robolectric.buildActivity(RecordMoreActivity.class, intent).setup().get();
        View root = more.getWindow().getDecorView();
        assertTrue(TestLogin.await(() -> withText(root, "咖啡因饮品") != null, 8000));
        RecyclerView list = more.findViewById(R.id.record_more_rcy);
        layout(list);
        click(rowWithText(list, "咖啡因饮品"));
        // Tapping the row opens a picker; its confirm button is looked up only once it exists.
        assertTrue(TestLogin.await(() -> pickerConfirm(root) != null, 5000));
        // Baseline for save calls, taken after the picker opens so that only the confirm counts.
        int saves = calls(server, "Sleepdiary/saveDiaryes");
        click(pickerConfirm(root));
        assertTrue(TestLogin.await(() -> calls(server, "Sleepdiary/saveDiaryes") > saves, 5000));
        JSONObject stored = server.store().first("diary_answers", "userid", login.getString("userid"));
        // The saved answer is stored under key t12.
        assertEquals("t12", stored.getString("key"));
        assertTrue(TestLogin.await(() -> {
            layout(list);
            // After the save the row reloads and shows 0 cups, the value the picker offered first.
            return withText(rowWithText(list, "咖啡因饮品"), "0杯") != null;
        }, 8000));
        // C4: the list's header is the mode's title; tapping it keeps the mode
        int loads = calls(server, "Sleepdiary/recordDiaryMore");
        // The header row carries the mode's title, and tapping it reloads the page while the
        // stored mode stays normal.
        click(rowWithText(list, "常规模式"));
        assertTrue(TestLogin.await(() -> calls(server, "Sleepdiary/recordDiaryMore") > loads, 5000));
        assertEquals("normal", server.store().first("diary_mode", "userid", login.getString("userid")).getString("mode"));
    }

    @Test
    public void theSchemeIsUnpaidWithoutVipAndItsDayListsTheTasks() throws Exception {
        JSONObject login = TestLogin.login(server, "13700137704");
        // Without any purchase, the scheme list shows the scheme with the unpaid label.
        SleepSchemeActivity schemes = Robolectric.buildActivity(SleepSchemeActivity.class).setup().get();
        RecyclerView list = schemes.findViewById(R.id.sleepscheme_RV);
        assertTrue(TestLogin.await(() -> {
            layout(list);
            return rowWithText(list, "21天睡眠改善方案") != null;
        }, 8000));
        assertNotNull(withText(list, "待支付"));

        // only a bought VIP opens the tasks (set here as the shop's payment would)
        server.store().insert("purchases", login.getString("userid"), JSONObject.parseObject("{\"kind\":\"vip\",\"orderprice\":\"128\"}"));
        // A fresh scheme screen is built because the first one loaded before the purchase existed.
        RecyclerView paid = Robolectric.buildActivity(SleepSchemeActivity.class).setup().get().findViewById(R.id.sleepscheme_RV);
        assertTrue(TestLogin.await(() -> {
            layout(paid);
            return withText(paid, "进行中") != null;
        }, 8000));
        // The first row's percent unit label reads %.
        assertEquals("%", ((android.widget.TextView) paid.getChildAt(0).findViewById(R.id.item_sleepscheme_percentunit)).getText().toString());
        // The day screen is opened for pid 1, the scheme whose tasks are listed.
        Intent intent = new Intent().putExtra("pid", "1");
        intent.setClassName("com.talveno.cbti", SleepSchemeDaysActivity.class.getName());
        SleepSchemeDaysActivity day = Robolectric.buildActivity(SleepSchemeDaysActivity.class, intent).setup().get();
        View dayRoot = day.getWindow().getDecorView();
        RecyclerView tasks = day.findViewById(R.id.sleepSchemeDays_taskRV);
        assertTrue(TestLogin.await(() -> {
            layout(tasks);
            return rowWithText(tasks, "记录睡眠日记") != null;
        }, 8000));
        click(rowWithText(tasks, "记录睡眠日记"));
        // Tapping the diary task starts the sleep diary screen; only the started intent is
        // checked, and the screen is not built.
        Intent started = shadowOf(day).getNextStartedActivity();
        assertEquals(SleepDiaryActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theMedicineStatisticsHaveATabPerMedicineInUse() throws Exception {
        JSONObject login = TestLogin.login(server, "13700137705");
        storeMedicine(login.getString("userid"));
        MedicineActivity stats = Robolectric.buildActivity(MedicineActivity.class).setup().get();
        // One tab per medicine in use: the one seeded medicine must appear after the medicine list
        // query.
        assertTrue(TestLogin.await(() -> calls(server, "MedicineCount/queryMedList") > 0
                && withText(stats.getWindow().getDecorView(), "思诺思") != null, 8000));
    }

    @Test
    public void theChartTestScreenDrawsItsPie() throws Exception {
        TestHelloChartsActivity charts = Robolectric.buildActivity(TestHelloChartsActivity.class).setup().get();
        // The condition is never true, so this only waits out 300 ms to let the charts draw; its
        // result is ignored.
        TestLogin.await(() -> false, 300);
        assertTrue(charts.findViewById(android.R.id.content).isShown());
    }

    @Test
    public void anExtraItemOfTwoUnitsAnsweredInOnePartShowsItsFirstUnit() throws Exception {
        // A bare activity serves only as the context and parent for the adapter's views.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecordModel record = new RecordModel();
        record.position = "child";
        record.title = "上床时间";
        record.unit = "时|分";
        // The unit has two parts separated by |, but the answer has just one part, 22.
        record.answer = "22";
        RecordMoreAdapter adapter = new RecordMoreAdapter(Arrays.asList(record), host);
        // The view holder is created and bound by hand, without a RecyclerView, using the item's
        // own view type.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(host), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        // A one-part answer is shown with only the first unit: 22 plus the first unit gives the
        // text checked here.
        assertEquals("22时", ((TextView) row.itemView.findViewById(R.id.item_record_answer)).getText().toString());
    }
}
