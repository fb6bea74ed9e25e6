/*
 * Checks the evaluation and sleep report screens against a local backend. Evaluations are posted
 * straight to the questionnaire's submit endpoint, and diary answers, a bed and its readings are
 * inserted into the server store. The screens are then built and polled until their asynchronously
 * loaded data appears. Where a tapped bar starts another screen, the test takes that intent's
 * extras and rebuilds the page's params with WebViewUtils.getRankMap. It then fetches the page
 * through EvaluationTest.http. The sleep report test also draws each night's pie into a bitmap
 * three times its width to check that no drawing falls outside the pie.
 */
package com.talveno.cbti.diary;

import static com.talveno.cbti.testutil.Screens.calls;
import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.layout;
import static com.talveno.cbti.testutil.Screens.settle;
import static com.talveno.cbti.testutil.Screens.tap;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.activity.EvaluateReportChartsActivity;
import com.talveno.cbti.MVP.activity.SleepReport4Activity;
import com.talveno.cbti.MVP.model.SleepReport4Model;
import com.talveno.cbti.MVP.viewmodel.SleepReport4ViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.EvaluateReportActivity;
import com.talveno.cbti.activity.SleepChartWebViewActivity;
import com.talveno.cbti.activity.SleepEvaGraphDataActivity;
import com.talveno.cbti.activity.SleepReportActivity;
import com.talveno.cbti.fragment.ChartFragment;
import com.talveno.cbti.fragment.SleepChartFragment;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;
import com.talveno.cbti.utils.WebViewUtils;

import org.joda.time.DateTime;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * E3-E5: the illness trend and the evaluation charts show the scores of the evaluations answered,
 * a bar of either opening its evaluation's page; the sleep report charts the diary answers stored day by day
 * and the bed's nights, and its four pages list the diaries.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    /**
     * Shared by every test in the class; each test logs in its own user.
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

    /** Answers the questionnaire page's form, as the web view does (see EvaluationTest). */
    private static void evaluate(JSONObject login, String answers) throws Exception {
        // Posts to the fixed submit path instead of deriving it from a loaded page, as
        // EvaluationTest does.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/v3/patient/Evaluation/pageSubmit").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // The answers are appended as given after the credentials, so callers pass them
            // already joined with "&".
            out.write(("userid=" + login.getString("userid") + "&utoken=" + login.getString("utoken") + "&" + answers)
                    .getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and reads the status; any status other than 200 fails
        // the test at the point of submission.
        assertEquals(200, c.getResponseCode());
    }

    /**
     * Searches only the activity's top-level fragments, not child managers. It returns null while
     * the fragment has not been added yet, which the polling loops below treat as not ready.
     */
    private static <T extends Fragment> T fragment(android.support.v4.app.FragmentActivity page, Class<T> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void theIllnessTrendShowsTheLatestScore() throws Exception {
        JSONObject login = TestLogin.login(server, "13700137501");
        evaluate(login, "q1=a4&q2=a4&q3=a3&q4=a3");
        evaluate(login, "q1=a2&q2=a3&q3=a2&q4=a1");
        // Backdates the first evaluation, so the second becomes the latest and is the one the
        // trend's subtitle must show.
        server.store().findBy("evaluations", "userid", login.getString("userid")).get(0).put("time", "2026-01-05 10:00:00");
        Intent intent = new Intent().putExtra("evaids", "1");
        intent.setClassName("com.talveno.cbti", EvaluateReportActivity.class.getName());
        EvaluateReportActivity trend = Robolectric.buildActivity(EvaluateReportActivity.class, intent).setup().get();
        // The fragment, its view and its subtitle each appear later and in turn, so all three are
        // checked inside one poll of up to 8000 ms.
        assertTrue(TestLogin.await(() -> {
            SleepChartFragment chart = fragment(trend, SleepChartFragment.class);
            return chart != null && chart.getView() != null
                    && "最近一次：4分，轻度失眠".contentEquals(((TextView) chart.getView().findViewById(R.id.subtitle)).getText());
        }, 8000));
        // E4: the first bar opens the page of that evaluation
        RecyclerView bars = fragment(trend, SleepChartFragment.class).getView().findViewById(R.id.chart_rcy);
        // After scrolling to position 0 and laying out, child 0 is the first bar.
        bars.scrollToPosition(0);
        layout(bars);
        click(bars.getChildAt(0));
        Intent toPage = shadowOf(trend).getNextStartedActivity();
        // The target screen is built from the intent only to run its setup; its page is then
        // fetched with the id and time the intent carried.
        Robolectric.buildActivity(SleepChartWebViewActivity.class, toPage).setup();
        Map<String, String> page = new HashMap<>();
        page.put("evaid", toPage.getStringExtra(SleepChartWebViewActivity.WEBVIEW_EVA_ID));
        page.put("evatime", toPage.getStringExtra(SleepChartWebViewActivity.WEBVIEW_EVA_TIME));
        // The first bar is the backdated evaluation, so its page must show that one's score, not
        // the latest score shown in the subtitle.
        assertTrue(EvaluationTest.http(server.url() + "/v3/patient/EvaCount/evaDetail", "params=" + WebViewUtils.getRankMap(page)).contains("10分，重度失眠"));
    }

    @Test
    public void theEvaluationChartsListTheQuestionnairesAnswered() throws Exception {
        JSONObject login = TestLogin.login(server, "13700137502");
        // A single evaluation, so the chart must end up with exactly one bar.
        evaluate(login, "q1=a2&q2=a2&q3=a2&q4=a2");
        Intent intent = new Intent().putExtra("evaids", "1");
        intent.setClassName("com.talveno.cbti", EvaluateReportChartsActivity.class.getName());
        EvaluateReportChartsActivity charts = Robolectric.buildActivity(EvaluateReportChartsActivity.class, intent).setup().get();
        assertTrue(TestLogin.await(() -> {
            ChartFragment chart = fragment(charts, ChartFragment.class);
            return chart != null && chart.getView() != null
                    && "失眠严重程度评估".contentEquals(((TextView) chart.getView().findViewById(R.id.tv_chart_title)).getText());
        }, 8000));
        RecyclerView bars = fragment(charts, ChartFragment.class).getView().findViewById(R.id.chart_rcy);
        // The bars arrive after the title, so the list is laid out again on each poll until its
        // one child exists.
        assertTrue(TestLogin.await(() -> {
            layout(bars);
            return bars.getChildCount() == 1;
        }, 5000));
        click(bars.getChildAt(0));
        Intent toData = shadowOf(charts).getNextStartedActivity();
        Robolectric.buildActivity(SleepEvaGraphDataActivity.class, toData).setup();
        Map<String, String> page = new HashMap<>();
        page.put("evaid", toData.getStringExtra(SleepEvaGraphDataActivity.EXTRA_EVA_ID));
        page.put("evatime", toData.getStringExtra(SleepEvaGraphDataActivity.EXTRA_EVA_TIME));
        // The data page fetched with the tapped bar's id and time must show the score of the one
        // submission.
        assertTrue(EvaluationTest.http(server.url() + "/v3/patient/Sleepdata/evagraphdata", "params=" + WebViewUtils.getRankMap(page)).contains("4分，轻度失眠"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSleepReportChartsTheStoredDiaries() throws Exception {
        JSONObject login = TestLogin.login(server, "13700137503");
        // Yesterday's date, whose "MM-dd" part, from substring(5) of "yyyy-MM-dd", is expected as
        // the chart's first x label.
        String day = new DateTime().minusDays(1).toString("yyyy-MM-dd");
        String[][] answers = {{"t1", "23时00分"}, {"t2", "40分钟"}, {"t3", "2次"}, {"t4", "7时00分"}, {"t6", "一般"}};
        for (String[] a : answers) {
            JSONObject doc = new JSONObject();
            doc.put("date", day);
            doc.put("key", a[0]);
            doc.put("answer", a[1]);
            // One stored answer per key, all dated yesterday, for this user.
            server.store().insert("diary_answers", login.getString("userid"), doc);
        }
        JSONObject bed = new JSONObject();
        bed.put("equipmentid", "BED-0501");
        server.store().insert("beds", login.getString("userid"), bed);
        // Each row is a night's date followed by its statuses: yesterday has two readings, the day
        // before has four.
        String[][] nightsRead = {{day, "deep", "light"}, {new DateTime().minusDays(2).toString("yyyy-MM-dd"), "deep", "light", "light", "out"}};
        for (String[] read : nightsRead) {
            String night = read[0];
            for (String status : java.util.Arrays.copyOfRange(read, 1, read.length)) {
                // Each reading's minute comes from its status length: "out" gives "23:33", "deep"
                // "23:34" and "light" "23:35", so two "light" readings in one night share a time.
                server.store().insert("bed_readings", null, JSONObject.parseObject("{\"equipmentid\":\"BED-0501\",\"date\":\""
                        + night + "\",\"time\":\"23:3" + status.length() + "\",\"status\":\"" + status + "\",\"heartrate\":60}"));
            }
        }
        // Baseline call count, so the wait below sees the load this screen starts.
        int loads = calls(server, "Sleepdiary/diaryGraph");
        SleepReport4Activity report = Robolectric.buildActivity(SleepReport4Activity.class).setup().get();
        assertTrue(TestLogin.await(() -> calls(server, "Sleepdiary/diaryGraph") > loads, 5000));
        // ViewModelProviders scopes the ViewModel to the activity, so this is the same instance
        // the screen fills.
        SleepReport4ViewModel vm = ViewModelProviders.of(report).get(SleepReport4ViewModel.class);
        assertTrue(TestLogin.await(() -> vm.getResult().getValue() != null, 5000));
        SleepReport4Model model = vm.getResult().getValue();
        assertEquals(day.substring(5), model.x.get(0));
        // each chart its series: efficiency %, hours asleep, latency, wake-ups, daytime state (一般 = 1)
        assertEquals("92 7.3 40 2 1", model.charts.chartValues.get(0).value + " " + model.charts.chart1Values.get(0).value + " "
                + model.charts.chart2Values.get(0).value + " " + model.charts.chart3Values.get(0).value + " " + model.charts.chart4Values.get(0).value);
        View root = report.getWindow().getDecorView();
        // withText finds the tab's label; its parent is the view that takes the tap.
        tap(report, (View) withText(root, "呼吸障碍").getParent());
        // The nights' text appears only once the tab's data has loaded from the bed readings.
        assertTrue(TestLogin.await(() -> withText(root, "床垫监测2晚") != null, 5000));
        // at 360x640dp each night's row draws its pie
        settle(report); // the pager slides to the tab
        // One row per night read, so the list holds two rows.
        RecyclerView nights = root.findViewById(R.id.sleep_report_breath_rcy);
        for (int i = 0; i < 2; i++) {
            nights.scrollToPosition(i);
            // Idling the main looper runs the scroll's pending layout, so the view holder at
            // position i exists.
            shadowOf(Looper.getMainLooper()).idle();
            View pie = nights.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_sleep_report_pie);
            Rect r = new Rect();
            // The pie must be on screen, lie inside the 720x1280 px bounds, span the full 720 px
            // width and be more than 100 px tall.
            assertTrue(pie.getGlobalVisibleRect(r) && new Rect(0, 0, 720, 1280).contains(r) && r.width() == 720 && r.height() > 100);
            // drawn three widths wide, no percent label may stand outside the pie's own width
            Bitmap wide = Bitmap.createBitmap(3 * pie.getWidth(), pie.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(wide);
            // Shifting by one pie width draws the pie into the middle third, leaving a pie-wide
            // margin on each side.
            canvas.translate(pie.getWidth(), 0);
            pie.draw(canvas);
            // Counts non-transparent pixels inside the middle third.
            int inked = 0;
            for (int x = 0; x < wide.getWidth(); x++) {
                for (int y = 0; y < wide.getHeight(); y++) {
                    boolean inside = x >= pie.getWidth() && x < 2 * pie.getWidth();
                    // A freshly created ARGB_8888 bitmap is fully transparent (0), so any non-zero
                    // pixel in a side margin is drawing that fell outside the pie's width.
                    assertTrue("a label is cut at x " + x, inside || wide.getPixel(x, y) == 0);
                    inked += inside && wide.getPixel(x, y) != 0 ? 1 : 0;
                }
            }
            // Guards against a pie that drew nothing, which would pass the margin check trivially.
            assertTrue(inked > 0);
        }

        // the four pages of the older report screen
        Robolectric.buildActivity(SleepReportActivity.class).setup();
        String url = server.url() + "/v3/patient/DiaryCount/count0";
        String params = "params=" + WebViewUtils.getRankMap(new HashMap<>());
        // The page number is appended to the base, so url + 1 ends in ".../DiaryCount/count01",
        // and so on up to count04.
        assertTrue(EvaluationTest.http(url + 1, params).contains("<td>" + day + "</td><td>92%</td><td>否</td>"));
        assertTrue(EvaluationTest.http(url + 2, params).contains("<td>7.3小时</td>"));
        assertTrue(EvaluationTest.http(url + 3, params).contains("<td>40分钟</td>"));
        assertTrue(EvaluationTest.http(url + 4, params).contains("<td>7:00</td><td>2次</td>"));
    }
}
