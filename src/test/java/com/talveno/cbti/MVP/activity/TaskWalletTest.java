/*
 * Runs the task, reward and wallet screens under Robolectric against one local backend for the
 * class, with each test logged in under its own number. Tasks are marked done by inserting records
 * straight into the backend's store. Results are then checked both on screen and in the stored
 * collections checkins, stage_claims and pay_orders. Pages meant for the recharge web view are
 * fetched over HTTP: web finds the screen's WebView shadow, its last loaded URL is passed to get,
 * and page chains these steps for an intent.
 */
package com.talveno.cbti.MVP.activity;

import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static java.nio.charset.StandardCharsets.UTF_8;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.MissionInfoActivity;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;
import com.talveno.cbti.utils.AndroidInterface;

import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * K9 and K6: opening the task page checks the user in once a day (coins as stored records), a task
 * done credits its coins once and counts toward the stage rewards, which the reward page lists and
 * claims; the wallet shows a balance of zero, with top-up on the recharge page, which stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskWalletTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LocalBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void theTaskPageChecksInOnceADay() throws Exception {
        String userid = TestLogin.login(server, "13700137021").getString("userid");
        TaskActivity first = Robolectric.buildActivity(TaskActivity.class).setup().get();
        // On the first opening of the day, the top coin count reaches 5 and the check-in popup is
        // shown.
        assertTrue(TestLogin.await(() -> "5".contentEquals(first.taskTopSmb.getText()), 5000));
        assertEquals(View.VISIBLE, first.taskQdSuccessShow.getVisibility());
        assertEquals(5, first.rewardList.size());
        // the check-in popup's page shows the streak
        click(first.findViewById(R.id.task_qd_success_cj_click));
        assertTrue(page(shadowOf(first).getNextStartedActivity()).contains("已连续签到1天"));
        // the articles task leads to the article list
        int articles = 0;
        while (!"0006".equals(first.rewardList.get(articles).type)) articles++;
        // articles is the position of the type 0006 task. layout creates the rows so getChildAt
        // can reach one, which relies on row positions matching rewardList order.
        layout(first.taskTaskRcy);
        click(first.taskTaskRcy.getChildAt(articles));
        assertEquals(ArticleListNewActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        // A record in video_views marks the articles task as done for this user, so the next
        // opening can credit it.
        JSONObject seen = new JSONObject();
        seen.put("videoid", "article1"); // a sleep-class item seen there
        server.store().insert("video_views", userid, seen);

        // done, it credits its coins once
        TaskActivity again = Robolectric.buildActivity(TaskActivity.class).setup().get();
        // A second opening shows 10 coins and no popup, and only one checkins record exists, so
        // the daily check-in is not repeated.
        assertTrue(TestLogin.await(() -> "10".contentEquals(again.taskTopSmb.getText()), 5000));
        assertEquals(View.GONE, again.taskQdSuccessShow.getVisibility());
        assertEquals(1, server.store().findBy("checkins", "userid", userid).size());
        // A third opening still shows 10, so the finished task is not credited twice.
        TaskActivity third = Robolectric.buildActivity(TaskActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> "10".contentEquals(third.taskTopSmb.getText()), 5000));

        // one task done reaches the first stage, whose reward is claimed
        MissionInfoActivity stages = Robolectric.buildActivity(MissionInfoActivity.class).setup().get();
        android.widget.GridView grid = stages.findViewById(com.talveno.cbti.R.id.mission_info_grid);
        // The adapter is set only after the stage data has arrived.
        assertTrue(TestLogin.await(() -> grid.getAdapter() != null, 5000));
        // four stages in rows of three: the second row runs back, so the fourth lies under the third
        layout(grid);
        assertEquals("完成5个任务", ((TextView) grid.getChildAt(2).findViewById(R.id.mission_info_item_name)).getText().toString());
        assertEquals("完成10个任务", ((TextView) grid.getChildAt(5).findViewById(R.id.mission_info_item_name)).getText().toString());
        // Position 0 is the first stage, which the single finished task reaches. Clicking it
        // claims the reward and adds exactly one stage_claims record.
        grid.performItemClick(null, 0, 0);
        assertTrue(TestLogin.await(() -> "领取成功！".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(1, server.store().findBy("stage_claims", "userid", userid).size());
    }

    @Test
    public void theRewardPageListsTheUsersStagesAndClaimsOne() throws Exception {
        String userid = TestLogin.login(server, "13700137023").getString("userid");
        // A coins record for task 0002 counts as one finished task. That reaches the one-task
        // stage but not the three-task stage, which the HTML below must show as not reached.
        server.store().insert("coins", userid, JSONObject.parseObject("{\"num\":\"20\",\"name\":\"完善个人资料\",\"task\":\"0002\"}"));
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class).setup().get();
        // Waiting for all five rewards makes sure the page has loaded before its reward button is
        // clicked.
        assertTrue(TestLogin.await(() -> tasks.rewardList.size() == 5, 5000));
        click(tasks.findViewById(R.id.task_gift_into_click)); // 查看奖励
        // The started intent is replayed into a RechargeWebViewActivity, and the URL its web view
        // last loaded is fetched directly.
        String url = web(Robolectric.buildActivity(RechargeWebViewActivity.class, shadowOf(tasks).getNextStartedActivity()).setup().get()).getLastLoadedUrl();
        String html = get(url);
        assertTrue(html.contains("<td>完成1个任务</td><td>10睡眠币</td>") && html.contains("<td>完成3个任务</td><td>30睡眠币</td><td>未达成</td>"));
        // The claim link is a query-only href. The pattern captures it from the leading ? up to
        // the closing quote.
        Matcher claim = Pattern.compile("href=\"(\\?[^\"]*)\">领取<").matcher(html);
        assertTrue(claim.find());
        // The captured query replaces the page URL's own query. Each &amp; is turned back into &,
        // because ampersands are escaped inside HTML attributes.
        String claimed = get(url.substring(0, url.indexOf('?')) + claim.group(1).replace("&amp;", "&"));
        assertTrue(claimed.contains("领取成功") && claimed.contains("<td>10睡眠币</td><td>已领取</td>"));
        assertEquals(1, server.store().findBy("stage_claims", "userid", userid).size());
    }

    @Test
    public void theWalletIsEmptyAndTopUpOpensTheRechargePage() throws Exception {
        TestLogin.login(server, "13700137022");
        MyWalletNewActivity wallet = Robolectric.buildActivity(MyWalletNewActivity.class).setup().get();
        // A new user's balance reads 0 and the empty-list layout becomes visible. Both are polled,
        // since they are filled in only after loading.
        assertTrue(TestLogin.await(() -> "0".contentEquals(wallet.tvMyWalletNum.getText()), 5000));
        assertTrue(TestLogin.await(() -> wallet.layoutNodata.getVisibility() == View.VISIBLE, 5000));
        wallet.tvRecharge.performClick();
        // Idling the main looper runs the click handler before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent topUp = shadowOf(wallet).getNextStartedActivity();
        assertEquals(RechargeWebViewActivity.class.getName(), topUp.getComponent().getClassName());
        assertTrue(topUp.getStringExtra("url").contains("VipPrivilege/wallet?userid="));
        // a top-up amount hands its order to the pay bridge; Alipay leaves it unpaid
        RechargeWebViewActivity page = Robolectric.buildActivity(RechargeWebViewActivity.class, topUp).setup().get();
        String html = get(web(page).getLastLoadedUrl());
        // Each amount button on the page calls pay('alipay', key). The key is captured to look up
        // its order below.
        Matcher pay = Pattern.compile("pay\\('alipay','(\\w+)'\\)").matcher(html);
        assertTrue(html.contains("充值 \u00a550") && pay.find());
        // The non-greedy match stops at the first }; so group 1 is the orders object as JSON text,
        // keyed by the same keys that pay uses.
        Matcher orders = Pattern.compile("var orders = (\\{.*?\\});").matcher(html);
        assertTrue(orders.find());
        ((AndroidInterface) web(page).getJavascriptInterface("android")).payWaySelect("alipay",
                JSONObject.parseObject(orders.group(1)).getJSONObject(pay.group(1)).getString("alipay"));
        // payWaySelect above hands the chosen key's alipay order to the android bridge, as the
        // page's own script would. A failure toast within 5000 ms and paid still false show that
        // nothing was charged.
        assertTrue(TestLogin.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(server.store().first("pay_orders", "orderdata", pay.group(1)).getBooleanValue("paid"));
        // Reloading the page shows the balance still at zero.
        assertTrue(get(web(page).getLastLoadedUrl()).contains("余额：\u00a50"));
    }

    /**
     * The activity places its WebView as the first child of the mission_webview container. The
     * shadow keeps the URLs the view was told to load.
     */
    private static ShadowWebView web(RechargeWebViewActivity page) {
        return shadowOf((WebView) ((ViewGroup) page.findViewById(R.id.mission_webview)).getChildAt(0));
    }

    /** What the web view gets from url. */
    private static String get(String url) throws Exception {
        // Reads the whole response body as UTF-8 text. A connection or HTTP error status is thrown
        // to the test as an IOException.
        return new String(new URL(url).openStream().readAllBytes(), UTF_8);
    }

    /** The page the recharge-web screen that intent opens loads. */
    private static String page(Intent intent) throws Exception {
        return get(web(Robolectric.buildActivity(RechargeWebViewActivity.class, intent).setup().get()).getLastLoadedUrl());
    }
}
