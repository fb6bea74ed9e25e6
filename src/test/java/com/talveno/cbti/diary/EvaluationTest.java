package com.talveno.cbti.diary;

import static com.talveno.cbti.diary.DiaryTestSupport.all;
import static com.talveno.cbti.testutil.Screens.calls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.activity.EvaluateNewActivity;
import com.talveno.cbti.MVP.activity.EvaluateReportActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;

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

/**
 * E1, E2: the evaluation screen opens the questionnaire page the server hands out
 * (Cbtimanage/initeva); the answers sent from that page are scored, and the report screen shows
 * the evaluation with its score (Sleepdata/sleepEva).
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LocalBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** What the web view does with the page: GET it, or POST its form. */
    private static String http(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(body);
        }
        return body.toString("UTF-8");
    }

    @Test
    public void answersOfTheQuestionnaireAreScoredAndReported() throws Exception {
        JSONObject login = TestLogin.login(server, "13700137401");
        Intent intent = new Intent().putExtra("evaids", "1");
        intent.setClassName("com.talveno.cbti", EvaluateNewActivity.class.getName());
        EvaluateNewActivity page = Robolectric.buildActivity(EvaluateNewActivity.class, intent).setup().get();
        WebView web = all(page.getWindow().getDecorView(), WebView.class).get(0);
        assertTrue(TestLogin.await(() -> shadowOf(web).getLastLoadedUrl() != null
                && shadowOf(web).getLastLoadedUrl().startsWith(server.url()), 5000));

        String url = shadowOf(web).getLastLoadedUrl();
        String questionnaire = http(url, null);
        assertTrue(questionnaire.contains("近1个月，入睡困难的程度"));
        String done = http(url.substring(0, url.indexOf("page?")) + "pageSubmit",
                "userid=" + login.getString("userid") + "&utoken=" + login.getString("utoken")
                        + "&q1=a2&q2=a3&q3=a2&q4=a1");
        assertTrue(done.contains("4分，轻度失眠"));

        int loads = calls(server, "Sleepdata/sleepEva");
        EvaluateReportActivity report = Robolectric.buildActivity(EvaluateReportActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> calls(server, "Sleepdata/sleepEva") > loads, 5000));
        TestLogin.await(() -> false, 200);
        assertEquals("失眠严重程度评估", ((TextView) report.findViewById(R.id.tv_eva_report_period)).getText().toString());
        RecyclerView rows = report.findViewById(R.id.rcy_eva_report);
        assertEquals(5, rows.getAdapter().getItemCount());
    }
}
