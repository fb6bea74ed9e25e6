/*
 * Tests the CBT-I course under Robolectric against one local backend per class: the course list,
 * the training screen's lesson rows, and the video player inside that screen. openCourse() goes
 * from the list to the training screen through the started intent. lessons() waits for the three
 * lesson rows and lays them out so rows can be read by index. Lock state is read from each row
 * container's alpha (1.0 open, 0.5 locked), and playback from the player's url after idling the
 * main looper. A purchase inserted into the store changes the lock state the next time the course
 * is opened.
 */
package com.talveno.cbti.video;

import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.layout;
import static com.talveno.cbti.testutil.Screens.tap;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;

import com.talveno.cbti.MVP.activity.CbtiQuestionActivity;
import com.talveno.cbti.MVP.activity.TrainVideoListActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.TrainVideoActivity;
import com.talveno.cbti.music.MusicTestSupport;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * H1: the CBT-I course list shows the stand-in's course; its lessons open in the training screen, a
 * paid lesson stays locked until the user has paid for it, and a lesson's quiz button opens the quiz;
 * a non-member's tap on a lesson offers VIP, and the current lesson (nowid) plays; the player's lesson
 * list plays a second lesson, each stream served; in full screen its 选集 list shows when a locked lesson opens.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainVideoCourseTest {
    /**
     * Shared by all tests; records inserted into its store, such as the purchase below, stay for
     * later tests.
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
        // Each test starts logged in as the same user; the full-screen test then switches to
        // another.
        TestLogin.login(server, "13600136001");
    }

    /**
     * Waits for the list title, lays out the course rows, clicks the first one and checks that the
     * recorded intent targets the training screen with type "cbti1" before building it.
     */
    private TrainVideoActivity openCourse() throws Exception {
        TrainVideoListActivity list = Robolectric.buildActivity(TrainVideoListActivity.class).setup().get();
        TextView title = list.findViewById(R.id.cbt_title);
        assertTrue(TestLogin.await(() -> "CBT-I 失眠认知行为治疗".contentEquals(title.getText()), 5000));
        RecyclerView courses = list.findViewById(R.id.video_list_rcv);
        layout(courses);
        click(courses.getChildAt(0));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TrainVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cbti1", next.getStringExtra("type"));
        return Robolectric.buildActivity(TrainVideoActivity.class, next).setup().get();
    }

    /**
     * Polls until the lesson list exists with exactly three items, then lays it out so
     * getChildAt(0..2) return the rows.
     */
    private static RecyclerView lessons(TrainVideoActivity course) throws Exception {
        assertTrue(TestLogin.await(() -> course.findViewById(R.id.video_rcy) != null
                && ((RecyclerView) course.findViewById(R.id.video_rcy)).getAdapter() != null
                && ((RecyclerView) course.findViewById(R.id.video_rcy)).getAdapter().getItemCount() == 3, 5000));
        RecyclerView rows = course.findViewById(R.id.video_rcy);
        layout(rows);
        return rows;
    }

    @Test
    public void lessonsAreListedTheQuizOpensAndThePaidLessonStaysLocked() throws Exception {
        TrainVideoActivity course = openCourse();
        RecyclerView rows = lessons(course);
        assertNotNull(withText(rows, "第一课 认识睡眠"));
        // Row alpha shows lock state: the first lesson is fully opaque and the third, paid one is
        // half transparent.
        assertEquals(1.0f, rows.getChildAt(0).findViewById(R.id.container).getAlpha(), 0.01f);
        assertEquals(0.5f, rows.getChildAt(2).findViewById(R.id.container).getAlpha(), 0.01f);
        // Reads and clears any recorded intent, so the next call returns only the quiz started by
        // the click below.
        assertNull(shadowOf(course).getNextStartedActivity());
        // The quiz intent carries the first lesson's id "101" as videoId.
        click(rows.getChildAt(0).findViewById(R.id.tv_test));
        Intent quiz = shadowOf(course).getNextStartedActivity();
        assertNotNull(quiz);
        assertEquals(CbtiQuestionActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("101", quiz.getStringExtra("videoId"));
        // Clicking the second row starts nothing visible besides the VIP offer panel.
        click(rows.getChildAt(1));
        assertEquals(View.VISIBLE, course.findViewById(R.id.ll_buy_vip).getVisibility());

        // Today's lesson of the home plan opens the course at it (nowid) and plays it.
        Intent today = new Intent(course, TrainVideoActivity.class).putExtra("type", "cbti1").putExtra("nowid", "101");
        TrainVideoActivity now = Robolectric.buildActivity(TrainVideoActivity.class, today).setup().get();
        lessons(now);
        // Idling 600 ms of main-looper time lets the delayed start of the nowid lesson run before
        // its title and url are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("第一课 认识睡眠", ((TextView) now.findViewById(R.id.train_video_title)).getText().toString());
        assertTrue(((JCVideoPlayerStandard) now.findViewById(R.id.train_video_video)).url.contains("play/init"));

        // Logging in again only fetches the userid; the purchase key joins the pack name and that
        // userid with "|".
        String userid = TestLogin.login(server, "13600136001").getString("userid");
        server.store().insert("purchases", userid, com.alibaba.fastjson.JSONObject.parseObject(
                "{\"kind\":\"video\",\"key\":\"pack:TRAIN_1|" + userid + "\",\"orderprice\":\"99\"}"));
        // Opening the course again after the purchase turns the third row fully opaque.
        RecyclerView again = lessons(openCourse());
        assertEquals(1.0f, again.getChildAt(2).findViewById(R.id.container).getAlpha(), 0.01f);
    }

    @Test
    public void twoLessonsStreamFromThePlayersLessonList() throws Exception {
        Intent today = new Intent(RuntimeEnvironment.getApplication(), TrainVideoActivity.class)
                .putExtra("type", "cbti1").putExtra("nowid", "101");
        TrainVideoActivity now = Robolectric.buildActivity(TrainVideoActivity.class, today).setup().get();
        lessons(now);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        JCVideoPlayerStandard player = now.findViewById(R.id.train_video_video);
        // The first lesson's url must be served by the backend as expected.
        assertEquals("200 audio/wav RIFF", MusicTestSupport.fetch(player.url));
        click(player.findViewById(R.id.video_select));
        ListView pick = player.findViewById(R.id.video_listview);
        layout(pick);
        // Item position 1 is the second lesson; idling runs the player's switch to it.
        pick.performItemClick(pick.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("第二课 刺激控制", ((TextView) now.findViewById(R.id.train_video_title)).getText().toString());
        // The new url names the second lesson's id, video102.
        assertTrue(player.url.contains("type=video102"));
        assertEquals("200 audio/wav RIFF", MusicTestSupport.fetch(player.url));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theFullScreenLessonListTellsWhenALockedLessonOpens() throws Exception {
        // Logging in as another user; Robolectric's MediaInfo gives every source a 600000 ms
        // duration and no preparation delay.
        TestLogin.login(server, "13600136003");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0)); // the stream plays
        Intent found = new Intent(RuntimeEnvironment.getApplication(), TrainVideoActivity.class)
                .putExtra("type", "cbti1").putExtra("nowid", "101");
        TrainVideoActivity now = Robolectric.buildActivity(TrainVideoActivity.class, found).setup().get();
        lessons(now);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        JCVideoPlayerStandard player = now.findViewById(R.id.train_video_video);
        // Full screen is entered first, and the lesson list is opened from there.
        tap(now, player.findViewById(R.id.fullscreen));
        tap(now, player.findViewById(R.id.video_select));
        ListView pick = player.findViewById(R.id.video_listview);
        // The third item's label shows when that locked lesson opens.
        assertEquals("后天开放", ((TextView) pick.getChildAt(2).findViewById(R.id.play_video_item_js)).getText().toString());
    }
}
