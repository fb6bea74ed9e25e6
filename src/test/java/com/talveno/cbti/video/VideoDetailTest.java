/*
 * Drives the sleep-class video page and its all-comments page under Robolectric against a backend
 * started once for the class and shared by every test, so records written to its store stay for
 * later tests. Each test logs in, then opens the page through open(), which returns only once the
 * video's title has loaded. It then acts through the Screens helpers. Results are checked in the
 * backend's store, to see what the app sent, and on a freshly opened page, to see what it shows
 * back.
 */
package com.talveno.cbti.video;

import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.editText;
import static com.talveno.cbti.testutil.Screens.layout;
import static com.talveno.cbti.testutil.Screens.pull;
import static com.talveno.cbti.testutil.Screens.unanswered;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.activity.VideoDetailActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.PaymentActivity;
import com.talveno.cbti.activity.SleepClassCommentListActivity;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.music.MusicTestSupport;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * H5: a sleep-class video opened as the lists open it shows the stand-in's video; a comment typed in
 * the comment bar is sent, stored and shown again (also on the all-comments page, with its time); a comment is liked and replied to; the video is liked,
 * stored and shown liked again; an empty comment is refused on
 * the phone; a paid video stays locked for a user who has not paid and its buy button quotes the price;
 * the player's stream (play/init, signed by the app) serves a free video. Pulling the all-comments page down on a slow
 * network leaves no row of the old page on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {
    /**
     * One server for the class; tests read its store directly to see what the app sent.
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
        // Runs before every test because the page's calls go to session routes, which the backend
        // answers with 420 unless a known userid and utoken come with them.
        TestLogin.login(server, "13600136005");
    }

    private VideoDetailActivity open(String videoid, String title) throws Exception {
        // Builds the intent the way the video lists launch this page; videoid picks the record the
        // backend serves.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class);
        intent.putExtra("key", "0");
        intent.putExtra("videoid", videoid);
        intent.putExtra("type", "school");
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        TextView titleView = activity.findViewById(R.id.video_detail_video_title);
        // The title is filled from the backend's answer, so waiting on it makes every caller start
        // from a loaded page; no match within 5000 ms fails the test.
        assertTrue(TestLogin.await(() -> title.contentEquals(titleView.getText()), 5000));
        return activity;
    }

    private static View commentBar(VideoDetailActivity activity) {
        // The comment bar is a fragment placed in the emotion-view container; its root view is
        // returned so text and buttons can be found inside it.
        return activity.getSupportFragmentManager().findFragmentById(R.id.video_fl_emotionview).getView();
    }

    private static List<JSONObject> comments(String videoid) {
        return server.store().findBy("video_comments", "videoid", videoid);
    }

    @Test
    public void commentIsSentStoredAndShownAgainAndCanBeLiked() throws Exception {
        VideoDetailActivity activity = open("v101", "认识失眠");
        // The input is reached through the empty-comments prompt before any text is typed.
        click(activity.findViewById(R.id.video_detail_video_no_pinglun_show));
        editText(commentBar(activity)).setText("讲得很清楚");
        click(withText(commentBar(activity), "发送"));
        // Sending is asynchronous, so the store is polled until the one comment arrives.
        assertTrue(TestLogin.await(() -> comments("v101").size() == 1, 5000));
        assertEquals("讲得很清楚", comments("v101").get(0).getString("content"));

        // A second activity loads the video fresh, so what it shows must come from the backend and
        // not from the first page's state.
        VideoDetailActivity again = open("v101", "认识失眠");
        TextView allText = again.findViewById(R.id.video_detail_video_all_pinglun_text);
        // The count in the link text must match the one stored comment.
        assertEquals("查看全部1条评论", allText.getText().toString());
        RecyclerView list = again.findViewById(R.id.video_detail_video_pinglun_rcy);
        // Rows exist as children only after a layout pass, which withText and getChildAt need.
        layout(list);
        assertTrue(withText(list, "讲得很清楚") != null);

        click(list.getChildAt(0).findViewById(R.id.item_community_dz_click));
        String commentId = comments("v101").get(0).getString("id");
        // The like is stored against the comment's own id, read back from the store after the
        // send.
        assertTrue(TestLogin.await(() -> server.store().findBy("comment_likes", "commentid", commentId).size() == 1, 5000));

        click(again.findViewById(R.id.video_detail_video_all_pinglun_click));
        // The all-comments page is started by intent; building it from that intent checks that the
        // extras the detail page passes are enough to load the list.
        Intent all = shadowOf(again).getNextStartedActivity();
        SleepClassCommentListActivity page = Robolectric.buildActivity(SleepClassCommentListActivity.class, all).setup().get();
        RecyclerView rows = page.findViewById(R.id.video_comment_rcy);
        assertTrue(TestLogin.await(() -> rows.getAdapter().getItemCount() == 1, 5000));
        layout(rows);
        assertTrue(withText(rows, "讲得很清楚") != null);
        String time = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_send_time)).getText().toString();
        // Passing the text as the message shows the real value on failure; the pattern wants a
        // four-digit year, month, day, hour and minute, with no seconds.
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pullingTheCommentsLeavesNoRowOfTheOldPage() throws Exception {
        for (String content : new String[]{"很有用", "每天都听"}) {
            JSONObject comment = new JSONObject();
            comment.put("videoid", "v301");
            comment.put("content", content);
            comment.put("username", "小王");
            // Comments go straight into the store under another user's id, so the page loads them
            // without any prior send.
            server.store().insert("video_comments", "other-user", comment);
        }
        Intent all = new Intent(RuntimeEnvironment.getApplication(), SleepClassCommentListActivity.class).putExtra("videoid", "v301");
        SleepClassCommentListActivity page = Robolectric.buildActivity(SleepClassCommentListActivity.class, all).setup().get();
        RecyclerView rows = page.findViewById(R.id.video_comment_rcy);
        assertTrue(TestLogin.await(() -> rows.getAdapter().getItemCount() == 2, 5000));
        // A second of looper time lets the adapter's two items become two laid-out children.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, rows.getChildCount());
        // a finger pulls the list down on a slow network: the next frames leave no row of the old page, which a tap
        // would look up in the emptied list
        unanswered(() -> {
            pull(page, rows);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Only 100 ms of looper time pass after the pull, so the rows must be gone before any
            // reload could answer.
            assertEquals(0, rows.getChildCount());
        });
        // The condition never holds, so the call only lets up to 300 ms of real time pass while
        // the pending reload ends.
        TestLogin.await(() -> false, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, rows.getChildCount()); // the reload failed
        // A second pull loads again; both inserted comments must come back and be shown.
        pull(page, rows);
        assertTrue(TestLogin.await(() -> rows.getAdapter().getItemCount() == 2, 5000));
        layout(rows);
        assertTrue(withText(rows, "每天都听") != null);
    }

    @Test
    public void likeOnTheVideoIsSentStoredAndShownAgain() throws Exception {
        VideoDetailActivity activity = open("v201", "睡前放松");
        // While the video is not liked, the bar's button shows an outline heart and the count 0.
        click(withText(commentBar(activity), "\u2661 0"));
        assertTrue(TestLogin.await(() -> server.store().findBy("video_likes", "videoid", "v201").size() == 1, 5000));

        VideoDetailActivity again = open("v201", "睡前放松");
        TextView goodNum = again.findViewById(R.id.video_detail_good_num);
        assertEquals("1人赞", goodNum.getText().toString());
        // Once liked, the same button shows a filled heart and the count 1.
        assertTrue(withText(commentBar(again), "\u2665 1") != null);
    }

    @Test
    public void replyToAnotherUsersCommentIsStoredUnderIt() throws Exception {
        JSONObject other = new JSONObject();
        other.put("videoid", "v201");
        other.put("content", "我也失眠");
        other.put("username", "小王");
        // insert returns the stored record with its generated id, which the reply must carry as
        // parentid.
        String parent = server.store().insert("video_comments", "other-user", other).getString("id");

        VideoDetailActivity activity = open("v201", "睡前放松");
        RecyclerView list = activity.findViewById(R.id.video_detail_video_pinglun_rcy);
        layout(list);
        // Tapping a comment row makes the next send a reply to that comment instead of a new
        // top-level one.
        click(list.getChildAt(0).findViewById(R.id.item_video_click));
        editText(commentBar(activity)).setText("试试睡前放松");
        click(withText(commentBar(activity), "发送"));
        assertTrue(TestLogin.await(() -> server.store().findBy("video_comments", "parentid", parent).size() == 1, 5000));
        JSONObject reply = server.store().findBy("video_comments", "parentid", parent).get(0);
        assertEquals("试试睡前放松", reply.getString("content"));
        // touserid is the owner id given to insert above, so the reply is addressed to that
        // comment's author.
        assertEquals("other-user", reply.getString("touserid"));
    }

    @Test
    public void emptyCommentIsNotSent() throws Exception {
        VideoDetailActivity activity = open("v201", "睡前放松");
        click(activity.findViewById(R.id.video_detail_video_no_pinglun_show));
        click(withText(commentBar(activity), "发送"));
        // The refusal happens on the device: the toast is checked at once, with no wait for the
        // network.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertTrue(comments("v201").isEmpty());
    }

    @Test
    public void paidVideoStaysLockedAndItsBuyButtonQuotesThePrice() throws Exception {
        VideoDetailActivity activity = open("v102", "睡眠限制疗法");
        click(activity.findViewById(R.id.video_detail_video_buy));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
        PaymentData data = next.getParcelableExtra("paymentData");
        // The price travels in the PaymentData parcel as a string with two decimals.
        assertEquals("9.90", data.getAmount());
        // Opening the payment page writes no purchase.
        assertTrue(server.store().all("purchases").isEmpty());
    }

    private static String stream(VideoDetailActivity activity) throws Exception {
        JCVideoPlayerStandard player = activity.findViewById(R.id.video_detail_video_player);
        // The player's URL is set after the detail load; the backend takes a play/init path whose
        // fields follow '&' with no '?' and splits them off as query fields.
        assertTrue(TestLogin.await(() -> player.url.contains("play/init"), 5000));
        return MusicTestSupport.fetch(player.url);
    }

    @Test
    public void thePlayersStreamOfAFreeVideoIsServed() throws Exception {
        // A free video's stream must come back with status 200 as audio.
        assertEquals("200 audio/wav RIFF", stream(open("v201", "睡前放松")));
    }
}
