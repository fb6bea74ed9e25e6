/*
 * Drives the evaluation screens under Robolectric against one local backend that is started before
 * the first test and stopped after the last, so all tests share its store and each logs in a user
 * of its own first. The questionnaire web view is never rendered: the test reads the URL the
 * screen told it to load, then replays the page's GET and its form POST through http. After that
 * it checks that the report, its time picker, the history list and the report-intro page show what
 * the server stored. A third test feeds two hand-built scores straight into the score adapter to
 * see which row shows its selected mark.
 */
package com.talveno.cbti.diary;

import static com.talveno.cbti.diary.DiaryTestSupport.all;
import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.layout;
import static com.talveno.cbti.testutil.Screens.pickerConfirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.lib.WheelView;
import com.google.gson.Gson;
import com.talveno.cbti.MVP.activity.EvaluateNewActivity;
import com.talveno.cbti.MVP.activity.EvaluateReportActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.EvaluateHistoryActivity;
import com.talveno.cbti.activity.EvaluateReportIntroActivity;
import com.talveno.cbti.activity.VideoPlayerActivity;
import com.talveno.cbti.adapter.recyclerview.EvaluateResultProgressAdapter;
import com.talveno.cbti.config.ServerAddress;
import com.talveno.cbti.fragment.SleepEvaluationFragment;
import com.talveno.cbti.model.EvaluateResultType;
import com.talveno.cbti.model.YiZhuInitModel;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;
import com.talveno.cbti.utils.WebViewUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * E1, E2: the evaluation screen opens the questionnaire page the server hands out
 * (Cbtimanage/initeva); the answers sent from that page are scored, and the report screen shows
 * the evaluation with its score (Sleepdata/sleepEva), switching to another by its time; the
 * history lists them and the report page counts them. The intro's video plays.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {
    /**
     * Shared by every test in the class; nothing clears it between tests, so records from one test
     * stay in the store for the next.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the whole class, before any test's login runs.
        server = LocalBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        // Runs after the last test of the class, so the server outlives each single test.
        server.stop();
    }

    /** What the web view does with the page: GET it, or POST its form. */
    static String http(String url, String form) throws Exception {
        // openConnection sends nothing yet; the method and body must be set before getOutputStream
        // or getInputStream opens the request.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // A null form means a plain GET. Any non-null string, even an empty one, turns the request
        // into a POST.
        if (form != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            // The form string is written exactly as given, so callers must pass it already in
            // name=value&name=value form with nothing that needs escaping.
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // getInputStream throws on an HTTP error status, so a failing request fails the calling
        // test instead of handing back an error body.
        try (InputStream in = c.getInputStream()) {
            in.transferTo(body);
        }
        // Decoded as UTF-8 so that the Chinese page text can be matched with contains.
        return body.toString("UTF-8");
    }

    @Test
    public void answersOfTheQuestionnaireAreScoredAndReported() throws Exception {
        // The returned JSON carries userid and utoken, which are posted below as the fields the
        // questionnaire page would submit.
        JSONObject login = TestLogin.login(server, "13700137401");
        Intent intent = new Intent().putExtra("evaids", "1");
        intent.setClassName("com.talveno.cbti", EvaluateNewActivity.class.getName());
        EvaluateNewActivity page = Robolectric.buildActivity(EvaluateNewActivity.class, intent).setup().get();
        // The first WebView found in a depth-first walk of the screen's view tree.
        WebView web = all(page.getWindow().getDecorView(), WebView.class).get(0);
        // The screen loads its page asynchronously; this polls for up to 5000 ms until the shadow
        // records a URL on the local server.
        assertTrue(TestLogin.await(() -> shadowOf(web).getLastLoadedUrl() != null
                && shadowOf(web).getLastLoadedUrl().startsWith(server.url()), 5000));

        String url = shadowOf(web).getLastLoadedUrl();
        String questionnaire = http(url, null);
        assertTrue(questionnaire.contains("近1个月，入睡困难的程度"));
        // The submit address is made by cutting the URL at "page?" and appending "pageSubmit", so
        // ".../Evaluation/page?a=1" becomes ".../Evaluation/pageSubmit". If the URL had no
        // "page?", indexOf would return -1 and substring would throw.
        String done = http(url.substring(0, url.indexOf("page?")) + "pageSubmit",
                "userid=" + login.getString("userid") + "&utoken=" + login.getString("utoken")
                        + "&q1=a2&q2=a3&q3=a2&q4=a1");
        assertTrue(done.contains("4分，轻度失眠"));
        // A second submission with other answers, so this user has two evaluations with different
        // scores.
        http(url.substring(0, url.indexOf("page?")) + "pageSubmit", "userid=" + login.getString("userid")
                + "&utoken=" + login.getString("utoken") + "&q1=a4&q2=a4&q3=a3&q4=a3");
        // Backdates the user's first stored evaluation to a fixed earlier time. That makes the
        // second one the latest, and gives the first a known time label in the picker.
        server.store().findBy("evaluations", "userid", login.getString("userid")).get(0).put("time", "2026-01-05 10:00:00");

        // the report shows the latest; the picker switches to the earlier one
        EvaluateReportActivity report = Robolectric.buildActivity(EvaluateReportActivity.class).setup().get();
        TextView title = report.findViewById(R.id.tv_eva_report_period);
        assertTrue(TestLogin.await(() -> title.getText().toString().startsWith("失眠严重程度评估 "), 5000));
        // Once the title has loaded it must not be the backdated one, which shows the report
        // opened on the latest evaluation.
        assertNotEquals("失眠严重程度评估 01-05 10:00", title.getText().toString());
        assertEquals(5, ((RecyclerView) report.findViewById(R.id.rcy_eva_report)).getAdapter().getItemCount());
        click(report.findViewById(R.id.img_eva_report_history));
        View root = report.getWindow().getDecorView();
        // Selects the wheel's first entry, which the assertion below expects to be the backdated
        // evaluation; the picker's confirm button then applies it.
        all(root, WheelView.class).get(0).setCurrentItem(0);
        click(pickerConfirm(root));
        // contentEquals is used because getText returns a CharSequence and not a String.
        assertTrue(TestLogin.await(() -> "失眠严重程度评估 01-05 10:00".contentEquals(title.getText()), 5000));

        // the history lists both, a tap opens the report; the report page counts them
        EvaluateHistoryActivity history = Robolectric.buildActivity(EvaluateHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerview);
        assertTrue(TestLogin.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 5000));
        // Robolectric lays nothing out until asked; without this getChildAt(0) would be null.
        layout(list);
        click(list.getChildAt(0));
        // Only the started intent is checked; the report it targets is not built here.
        assertEquals(EvaluateReportActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
        Robolectric.buildActivity(EvaluateReportIntroActivity.class).setup();
        // The intro screen is built only to run its setup. Its count page is then fetched directly
        // and must report both of this user's evaluations.
        assertTrue(http(server.url() + "/v3/patient/EvaCount/evaReport", "params=" + WebViewUtils.getRankMap(new HashMap<>())).contains("共2次测评"));
    }

    @Test
    public void theIntroVideoOfTheEvaluationPlays() throws Exception {
        // A fresh user with no evaluation, which is the case in which the init data leads to the
        // intro.
        TestLogin.login(server, "13700137402");
        // The intro is the doctor's advice page's (DoctorAdviceFragment, hosted by no screen): built, as its
        // InitDataCallback does, from the data of Yizhu/init for a user not yet evaluated.
        String init = http(server.url() + "/v3/patient/Yizhu/init", "params=" + WebViewUtils.getRankMap(new HashMap<>()));
        // The response's data field is pulled out with fastjson and then mapped by Gson into the
        // model the fragment is created from.
        YiZhuInitModel model = new Gson().fromJson(JSONObject.parseObject(init).getString("data"), YiZhuInitModel.class);
        // A bare AppCompatActivity hosts the fragment, since no screen of the app does.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow creates the fragment's view synchronously, so the play button exists for the
        // click below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, SleepEvaluationFragment.newInstance(model)).commitNow();
        click(host.findViewById(R.id.iv_eva_video_play));
        Intent play = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("认识失眠", play.getStringExtra("title"));
        // The extra's url is passed through ServerAddress.resolve before fetching. http throws on
        // an error status, so a non-null body means the server served the video address.
        assertNotNull(http(ServerAddress.resolve(play.getStringExtra("url")), null));
    }

    @Test
    public void aTappedScoreIsTheOneMarkedSelected() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // No backend is used here; both scores carry the same numbers and differ only by title and
        // position.
        List<EvaluateResultType> scores = new ArrayList<>();
        for (String title : new String[]{"失眠严重程度评估", "焦虑自评"}) {
            EvaluateResultType score = new EvaluateResultType();
            score.setTitle(title);
            score.setMaxscore("28");
            score.setScore("8");
            score.setColor("#603FF2");
            scores.add(score);
        }
        EvaluateResultProgressAdapter adapter = new EvaluateResultProgressAdapter(host, scores);
        adapter.setOnItemClickListener((view, position, evaid, title) -> { });
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        host.setContentView(list);
        layout(list);
        click(list.getChildAt(1));
        // A second layout pass applies the rebinding that follows the tap before the rows' marks
        // are read.
        layout(list);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_selected).getVisibility());
        // Only the tapped row may show the mark; the untapped first row must not.
        assertNotEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_selected).getVisibility());
    }
}
