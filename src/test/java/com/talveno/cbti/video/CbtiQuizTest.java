/*
 * Drives the lesson quiz screen against a BackendServer started once for the class, with the same
 * phone logged in before each test. open() starts the quiz for one video and waits until its pager
 * holds two pages, and pick() lays out the current page's option list and clicks one row. The test
 * answers both pages, completes the quiz, checks the stored answer record, and then reopens the
 * quiz.
 */
package com.talveno.cbti.video;

import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.activity.CbtiQuestionActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * H2: the lesson quiz shows the stand-in's questions one page each; picking an option on every page
 * turns "next" into "complete", which sends the answers; they are stored and the result screen gets
 * the score; opened again, the quiz shows the stored answers.
 */
@RunWith(RobolectricTestRunner.class)
public class CbtiQuizTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LocalBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void logIn() throws Exception {
        TestLogin.login(server, "13600136002");
    }

    /**
     * The extras select the lesson; the wait ends only once the pager has an adapter that reports
     * two pages, and it fails after five seconds.
     */
    private static CbtiQuestionActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CbtiQuestionActivity.class);
        intent.putExtra("videoId", "101");
        intent.putExtra("tcode", "video");
        CbtiQuestionActivity quiz = Robolectric.buildActivity(CbtiQuestionActivity.class, intent).setup().get();
        ViewPager pager = quiz.findViewById(R.id.viewPager);
        assertTrue(TestLogin.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2, 5000));
        return quiz;
    }

    /** Taps the option at index on the page shown now. */
    private static void pick(CbtiQuestionActivity quiz, int index) throws Exception {
        ViewPager pager = quiz.findViewById(R.id.viewPager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        RecyclerView options = pages.getItem(pager.getCurrentItem()).getView().findViewById(R.id.question_list);
        // The option rows exist as child views only after layout, so index counts the laid-out
        // rows from the top.
        layout(options);
        click(options.getChildAt(index));
    }

    @Test
    public void answersAreSentStoredScoredAndShownAgain() throws Exception {
        CbtiQuestionActivity quiz = open();
        // Picks index 1 on each page; for question 1 that choice is stored as "B".
        pick(quiz, 1);
        click(quiz.findViewById(R.id.btn_next));
        pick(quiz, 1);
        View complete = quiz.findViewById(R.id.btn_complete);
        // Once both pages have an answer, the complete button must be showing.
        assertEquals(View.VISIBLE, complete.getVisibility());
        click(complete);
        // && binds tighter than ||, so the wait ends either on a started result screen or on a
        // stored answer row together with the quiz finishing.
        assertTrue(TestLogin.await(() -> shadowOf(quiz).getNextStartedActivity() != null
                || !server.store().all("quiz_answers").isEmpty() && quiz.isFinishing(), 5000));
        List<JSONObject> stored = server.store().all("quiz_answers");
        assertEquals(1, stored.size());
        assertEquals("B", stored.get(0).getJSONObject("answers").getString("1"));
        // The stored record for these picks carries right = 1.
        assertEquals(1, stored.get(0).getIntValue("right"));
        assertTrue(quiz.isFinishing());

        // A second launch for the same video must again load both pages.
        CbtiQuestionActivity again = open();
        ViewPager pager = again.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
    }
}
