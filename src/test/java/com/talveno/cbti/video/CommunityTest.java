/*
 * Drives the community feed, topic detail, challenge and PK record screens against a BackendServer
 * started once for the class, with one phone logged in before each test and its userid kept. Tests
 * either act through a screen and then read the server's store (trends, trend_likes,
 * trend_comments, sign-ups), or insert rows into the store first and check what the screen shows.
 * Answers arrive on other threads, so each check waits through TestLogin.await, which idles the
 * main looper until the condition holds or five seconds pass. The refresh tests share
 * refreshUnanswered, which starts a reload while requests go to an address that never answers.
 */
package com.talveno.cbti.video;

import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.editText;
import static com.talveno.cbti.testutil.Screens.layout;
import static com.talveno.cbti.testutil.Screens.tap;
import static com.talveno.cbti.testutil.Screens.unanswered;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.imagepicker.bean.ImageItem;

import com.talveno.cbti.MVP.activity.MyMatchRecordActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.ChallengeInfosActivity;
import com.talveno.cbti.activity.ChallengeListActivity;
import com.talveno.cbti.activity.CommunityActivity;
import com.talveno.cbti.activity.CommunityInfoActivity;
import com.talveno.cbti.activity.CommunitySendActivity;
import com.talveno.cbti.activity.GoodListActivity;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;
import com.talveno.cbti.utils.WebViewUtils;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * I1: a topic with two pictures posted on the post screen is sent, stored, listed (pictures, time) on the community feed and liked
 * there; a comment on a topic is stored and shown under it. I2: the challenge list shows the stand-in's challenges and opens one; its page's sign-up form stores the user's sign-up, which the sign-up list (GoodListActivity) shows. I3: the PK record
 * screen shows the user's stored PK answers with the vote shares of both sides. A refresh of the challenge list, the
 * sign-up list or a topic's comments on a slow network leaves no row of the old page on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    private static BackendServer server;
    /**
     * The logged-in user's id from the login reply; stored topics are checked against it, and PK
     * answers are inserted under it.
     */
    private String userid;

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
        userid = TestLogin.login(server, "13600136008").getString("userid");
    }

    @Test
    public void postedTopicIsStoredListedAndLiked() throws Exception {
        CommunitySendActivity send = Robolectric.buildActivity(CommunitySendActivity.class).setup().get();
        ((EditText) send.findViewById(R.id.community_send_edit)).setText("今晚早睡打卡");
        // The grid's cells exist only after layout; clicking the first one starts the image
        // picker, whose Intent is answered below.
        RecyclerView grid = send.findViewById(R.id.community_send_rcy);
        layout(grid);
        click(grid.getChildAt(0));
        ArrayList<ImageItem> picked = new ArrayList<>();
        // Two temp .png files of a few bytes each serve as the picked pictures, and each ImageItem
        // carries only its path.
        for (int i = 0; i < 2; i++) {
            File f = File.createTempFile("pic", ".png");
            Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            picked.add(new ImageItem());
            picked.get(i).path = f.getPath();
        }
        // Hands the two items back to the send screen as the result of the Intent it started.
        shadowOf(send).receiveResult(shadowOf(send).getNextStartedActivity(), 1004,
                new Intent().putExtra("extra_result_items", picked));
        click(send.findViewById(R.id.community_send_click));
        // The topic must be stored exactly once, and under the logged-in user.
        assertTrue(TestLogin.await(() -> server.store().findBy("trends", "content", "今晚早睡打卡").size() == 1, 5000));
        assertEquals(userid, server.store().findBy("trends", "content", "今晚早睡打卡").get(0).getString("userid"));

        CommunityActivity feed = Robolectric.buildActivity(CommunityActivity.class).setup().get();
        // Requires at least one row, not exactly one, because topics inserted by other tests of
        // the class share the same store.
        assertTrue(TestLogin.await(() -> {
            RecyclerView list = feed.findViewById(R.id.recyclerview);
            return list.getAdapter() != null && list.getAdapter().getItemCount() >= 1;
        }, 5000));
        RecyclerView list = feed.findViewById(R.id.recyclerview);
        layout(list);
        assertNotNull(withText(list.getChildAt(0), "今晚早睡打卡"));
        // Row 0 must be the new topic: its picture grid holds one child per sent picture, and its
        // time reads like "yyyy-MM-dd HH:mm".
        assertEquals(2, ((ViewGroup) list.getChildAt(0).findViewById(R.id.nineGrid)).getChildCount());
        String time = ((TextView) list.getChildAt(0).findViewById(R.id.item_community_time)).getText().toString();
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        click(list.getChildAt(0).findViewById(R.id.item_community_dz_click));
        // The like is looked up by the id the server gave the stored topic.
        String trendid = server.store().findBy("trends", "content", "今晚早睡打卡").get(0).getString("id");
        assertTrue(TestLogin.await(() -> server.store().findBy("trend_likes", "trendid", trendid).size() == 1, 5000));
    }

    @Test
    public void commentOnATopicIsStoredAndShown() throws Exception {
        JSONObject topic = new JSONObject();
        topic.put("content", "失眠第三天");
        topic.put("othername", "小李");
        // The topic belongs to another user and goes straight into the store, so the screen has
        // something to open.
        String trendid = server.store().insert("trends", "other-user", topic).getString("id");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityInfoActivity.class);
        intent.putExtra("trendid", trendid);
        CommunityInfoActivity info = Robolectric.buildActivity(CommunityInfoActivity.class, intent).setup().get();
        TextView content = info.findViewById(R.id.community_info_content);
        // The topic text showing means the detail request has been answered.
        assertTrue(TestLogin.await(() -> "失眠第三天".contentEquals(content.getText()), 5000));
        click(info.findViewById(R.id.community_info_nodata));
        // After the empty-comments view is clicked, the bar's fragment view is searched for its
        // EditText and its send button.
        View bar = info.getSupportFragmentManager().findFragmentById(R.id.community_info_goods_num_emotionview).getView();
        editText(bar).setText("加油");
        click(withText(bar, "发送"));
        assertTrue(TestLogin.await(() -> server.store().findBy("trend_comments", "trendid", trendid).size() == 1, 5000));
        RecyclerView comments = info.findViewById(R.id.community_info_pl_rcy);
        // The list reloads with the new comment and is laid out so its row can be searched.
        assertTrue(TestLogin.await(() -> comments.getAdapter().getItemCount() == 1, 5000));
        layout(comments);
        assertNotNull(withText(comments, "加油"));
    }

    /**
     * 360x640dp at xhdpi is 720x1280 px, the area Screens.tap requires the tapped view to lie in.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void likingACommentShowsItsNewCount() throws Exception {
        JSONObject topic = new JSONObject();
        topic.put("content", "早醒怎么办");
        String trendid = server.store().insert("trends", "other-user", topic).getString("id");
        JSONObject comment = new JSONObject();
        comment.put("trendid", trendid);
        comment.put("content", "试试放松训练");
        comment.put("othername", "小张");
        // One comment with no likes, so its count goes from 0 to 1.
        server.store().insert("trend_comments", "other-user", comment);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityInfoActivity.class);
        intent.putExtra("trendid", trendid);
        CommunityInfoActivity info = Robolectric.buildActivity(CommunityInfoActivity.class, intent).setup().get();
        RecyclerView comments = info.findViewById(R.id.community_info_pl_rcy);
        assertTrue(TestLogin.await(() -> comments.getAdapter().getItemCount() == 1, 5000));
        // One more idle lets the loaded row bind before its count is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView count = comments.getChildAt(0).findViewById(R.id.item_community_dz_text);
        assertEquals("0", count.getText().toString());
        // Taps through the window instead of performClick, so the touch has to reach the like view
        // where it lies on screen.
        tap(info, comments.getChildAt(0).findViewById(R.id.item_community_dz_click));
        // Reads row 0 again on each poll, because the row may be rebound when the count changes.
        assertTrue(TestLogin.await(() -> "1".contentEquals(((TextView) comments.getChildAt(0)
                .findViewById(R.id.item_community_dz_text)).getText()), 5000));
    }

    @Test
    public void challengeListShowsChallengesAndOpensOne() throws Exception {
        ChallengeListActivity challenges = Robolectric.buildActivity(ChallengeListActivity.class).setup().get();
        // Nothing is inserted here; the two challenges come from the server's own data.
        assertTrue(TestLogin.await(() -> {
            RecyclerView list = challenges.findViewById(R.id.challenge_rcy);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        }, 5000));
        RecyclerView list = challenges.findViewById(R.id.challenge_rcy);
        layout(list);
        assertNotNull(withText(list, "21天早睡挑战"));
        click(list.getChildAt(0));
        // The click on the first row must start the detail screen for challenge c1, which is then
        // built from that Intent.
        Intent next = shadowOf(challenges).getNextStartedActivity();
        assertEquals(ChallengeInfosActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("challengeid"));
        Robolectric.buildActivity(ChallengeInfosActivity.class, next).setup();

        // What the page's web view does: POST the page, then its sign-up form.
        String page = http("Discovery/challengeInfo", WebViewUtils.getRankMap(Collections.singletonMap("challengeid", "c1")));
        // The page's HTML holds a form that posts to challengeEnroll with a hidden params field;
        // its value is posted back unchanged, as the web view would post it.
        Matcher form = Pattern.compile("action=\"challengeEnroll\"><input type=\"hidden\" name=\"params\" value=\"([^\"]+)").matcher(page);
        assertTrue(page, form.find());
        assertTrue(http("Discovery/challengeEnroll", form.group(1)).contains("报名成功"));
        // Sign-up list key "0" for c1 must now show one row, bearing the logged-in user's name.
        GoodListActivity signUps = Robolectric.buildActivity(GoodListActivity.class,
                new Intent().putExtra("key", "0").putExtra("challengeid", "c1")).setup().get();
        RecyclerView rows = signUps.findViewById(R.id.good_list_rcy);
        assertTrue(TestLogin.await(() -> rows.getAdapter().getItemCount() == 1, 5000));
        layout(rows);
        assertNotNull(withText(rows, "用户6008"));
    }

    /**
     * The screen's pull-to-refresh (started as the refresh layout starts it: in these screens' layouts it holds no
     * list a finger could pull) on a slow network: while the reload is unanswered, the next frames leave no row of
     * the old page on screen, as a tap on one would read past the emptied list's end. Once that reload has failed
     * and its indicator closed, the next refresh is started.
     */
    private static void refreshUnanswered(TwinklingRefreshLayout refresh, RecyclerView list) throws Exception {
        // While the reload hangs, 100 ms of looper time must already leave the list with no child
        // rows.
        unanswered(() -> {
            refresh.startRefresh();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(0, list.getChildCount());
        });
        // After the socket closes, this idles the looper for about 300 ms so the failed reload is
        // delivered; the condition is never true, so the false result is ignored.
        TestLogin.await(() -> false, 300);
        // Two more seconds let the refresh indicator close; the next startRefresh reaches the
        // shared server, because unanswered has restored cbti.server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        refresh.startRefresh();
    }

    @Test
    public void refreshingTheChallengeListLeavesNoRowOfTheOldPage() throws Exception {
        ChallengeListActivity challenges = Robolectric.buildActivity(ChallengeListActivity.class).setup().get();
        RecyclerView list = challenges.findViewById(R.id.challenge_rcy);
        TwinklingRefreshLayout refresh = challenges.findViewById(R.id.challenge_trefresh);
        assertTrue(TestLogin.await(() -> list.getAdapter().getItemCount() == 2, 5000));
        // A second of looper time lets both rows become child views before the refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, list.getChildCount());
        refreshUnanswered(refresh, list);
        // The second refresh must bring both challenges back.
        assertTrue(TestLogin.await(() -> list.getAdapter().getItemCount() == 2, 5000));
        layout(list);
        assertNotNull(withText(list, "21天早睡挑战"));
    }

    @Test
    public void refreshingTheSignUpListLeavesNoRowOfTheOldPage() throws Exception {
        // Two sign-ups by another user for challenge c2, so the list starts with two rows.
        for (String name : new String[]{"小王", "小赵"}) {
            JSONObject signUp = new JSONObject();
            signUp.put("challengeid", "c2");
            signUp.put("othername", name);
            server.store().insert("challenge_enrolls", "other-user", signUp);
        }
        GoodListActivity signUps = Robolectric.buildActivity(GoodListActivity.class,
                new Intent().putExtra("key", "0").putExtra("challengeid", "c2")).setup().get();
        RecyclerView list = signUps.findViewById(R.id.good_list_rcy);
        assertTrue(TestLogin.await(() -> list.getAdapter().getItemCount() == 2, 5000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, list.getChildCount());
        refreshUnanswered(signUps.findViewById(R.id.good_list_trefresh), list);
        assertTrue(TestLogin.await(() -> list.getAdapter().getItemCount() == 2, 5000));
        layout(list);
        assertNotNull(withText(list, "小赵"));
    }

    @Test
    public void refreshingATopicLeavesNoRowOfItsOldComments() throws Exception {
        JSONObject topic = new JSONObject();
        topic.put("content", "入睡难");
        String trendid = server.store().insert("trends", "other-user", topic).getString("id");
        // Two comments on a fresh topic, so the reload has two rows to bring back.
        for (String content : new String[]{"听白噪音", "别看手机"}) {
            JSONObject comment = new JSONObject();
            comment.put("trendid", trendid);
            comment.put("content", content);
            comment.put("othername", "小张");
            server.store().insert("trend_comments", "other-user", comment);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityInfoActivity.class);
        intent.putExtra("trendid", trendid);
        CommunityInfoActivity info = Robolectric.buildActivity(CommunityInfoActivity.class, intent).setup().get();
        RecyclerView comments = info.findViewById(R.id.community_info_pl_rcy);
        assertTrue(TestLogin.await(() -> comments.getAdapter().getItemCount() == 2, 5000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Requires only one child row to be present before the refresh.
        assertTrue(comments.getChildCount() >= 1);
        refreshUnanswered(info.findViewById(R.id.trefresh), comments);
        assertTrue(TestLogin.await(() -> comments.getAdapter().getItemCount() == 2, 5000));
        layout(comments);
        assertNotNull(withText(comments, "别看手机"));
    }

    /**
     * Sends params as the form's params field; setDoOutput makes HttpURLConnection send a POST,
     * and the reply body is returned as text.
     */
    private static String http(String path, String params) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/v3/patient/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("params=" + URLEncoder.encode(params, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void matchRecordShowsStoredAnswersWithVoteShares() throws Exception {
        // p2 is inserted with no owner; p1 is not inserted, so the title the test expects for p1
        // comes from the server's own data.
        JSONObject match = new JSONObject();
        match.put("matchid", "p2");
        match.put("title", "午睡要不要超过半小时？");
        match.put("left", "要");
        match.put("right", "不要");
        server.store().insert("matches", null, match);
        // The user answered p1 left and someone else answered right, so p1 splits 50%/50%; the
        // user's p2 answer is the only one, so p2 shows 100% to 0%.
        JSONObject answer = new JSONObject();
        answer.put("matchid", "p1");
        answer.put("answer", "left");
        server.store().insert("match_records", userid, answer);
        JSONObject other = new JSONObject();
        other.put("matchid", "p1");
        other.put("answer", "right");
        server.store().insert("match_records", "someone-else", other);
        JSONObject second = new JSONObject();
        second.put("matchid", "p2");
        second.put("answer", "left");
        server.store().insert("match_records", userid, second);

        MyMatchRecordActivity records = Robolectric.buildActivity(MyMatchRecordActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> {
            RecyclerView list = records.findViewById(R.id.match_record_rcy);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        }, 5000));
        RecyclerView list = records.findViewById(R.id.match_record_rcy);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(withText(list, "睡前要不要看手机？"));
        assertNotNull(withText(list, "50%"));
        // at 360x640dp each percent stands on its side's title row, left 要 first, right 不要 last
        String[][] rows = {{"100%", "要/1人", "不要/0人", "0%"}, {"50%", "要/1人", "不要/1人", "50%"}}; // the latest first
        for (int r = 0; r < 2; r++) {
            String[] row = rows[r];
            View item = list.getChildAt(r);
            int[] x = new int[4];
            int[] top = new int[2];
            int[] ids = {R.id.my_match_record_left_percent, R.id.my_match_record_left_other, R.id.my_match_record_right_other,
                    R.id.my_match_record_right_percent};
            for (int i = 0; i < 4; i++) {
                TextView text = item.findViewById(ids[i]);
                assertEquals(row[i], text.getText().toString());
                int[] at = new int[2];
                text.getLocationOnScreen(at);
                x[i] = at[0];
                // top keeps the first text's location, the line the other three must share.
                top = i == 0 ? at : top;
                // Each text must fit inside the 720x1280 px screen, and its top must lie within
                // half its height of the first one's top, so the four share a line.
                assertTrue(at[0] >= 0 && at[0] + text.getWidth() <= 720 && at[1] + text.getHeight() <= 1280);
                assertTrue("one row", Math.abs(at[1] - top[1]) < text.getHeight() / 2);
            }
            // Left edges must strictly increase in the order of ids: left percent, left option,
            // right option, right percent.
            assertTrue(x[0] < x[1] && x[1] < x[2] && x[2] < x[3]);
        }
    }
}
