/*
 * Checks the video-and-article screen under Robolectric against one local backend per class,
 * logged in before each test. The single test waits for the video list to load, clicks a video's
 * play area, and reads the recorded intent's extras rather than launching the detail screen. It
 * then switches the pager to the article page and polls until the article list shows an expected
 * title.
 */
package com.talveno.cbti.video;

import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.layout;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import backend.BackendServer;

import com.talveno.cbti.MVP.activity.ArticleListNewActivity;
import com.talveno.cbti.MVP.activity.VideoDetailActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * H6: the video-and-article screen lists the stand-in's videos; a tapped video opens its detail
 * screen with the video's doctor and type; the article tab lists the stand-in's articles.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAndArticleListTest {
    /**
     * Started once before the first test and stopped after the last.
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

    @Before
    public void logIn() throws Exception {
        TestLogin.login(server, "13600136006");
    }

    @Test
    public void videosAreListedAndOpenTheirDetail() throws Exception {
        ArticleListNewActivity screen = Robolectric.buildActivity(ArticleListNewActivity.class).setup().get();
        // The video list counts as loaded once its adapter holds exactly three items.
        assertTrue(TestLogin.await(() -> {
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 3;
        }, 5000));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        layout(list);
        assertNotNull(withText(list, "睡眠限制疗法"));
        // Clicking the third row's play area records an intent whose doctorid and type extras must
        // be "d2" and "kepu".
        click(list.getChildAt(2).findViewById(R.id.fl_video_play));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("d2", next.getStringExtra("doctorid"));
        assertEquals("kepu", next.getStringExtra("type"));

        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        // After the pager moves to page 1, the article list is polled until it has items, then
        // laid out so its rows can be searched for the title.
        assertTrue(TestLogin.await(() -> {
            RecyclerView articles = screen.findViewById(R.id.article_rcy);
            if (articles == null || articles.getAdapter() == null || articles.getAdapter().getItemCount() == 0) {
                return false;
            }
            layout(articles);
            return withText(articles, "失眠的常见原因") != null;
        }, 5000));
    }
}
