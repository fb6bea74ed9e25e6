/*
 * Runs screen checks under a fixed 360x640dp xhdpi configuration, where layouts get real sizes, so
 * tests can assert on pixel geometry: widths, heights, screen positions and visible rectangles.
 * Taps go through Screens.tap on the activity as a finger would, at the view's place on screen, so
 * a view covered by an ad or a prompt is expected not to get them. Each test logs in its own user
 * against one local backend per class. Ads arrive by EventBus posts, the update prompt by an
 * app_versions row that is deleted afterwards, and chart scores by inserted evaluations rows.
 * barsToScale turns the chart checks into one condition that is polled until every bar is laid out
 * at its expected height and position.
 */
package com.talveno.cbti.shell;

import static org.junit.Assert.assertEquals;
import static com.talveno.cbti.testutil.Screens.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.activity.ActivityInfoActivity;
import com.talveno.cbti.MVP.activity.ArticleListNewActivity;
import com.talveno.cbti.MVP.activity.EvaluateReportChartsActivity;
import com.talveno.cbti.MVP.model.IndexModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.AffirmActivity;
import com.talveno.cbti.activity.EvaluateReportActivity;
import com.talveno.cbti.activity.MainActivity;
import com.talveno.cbti.activity.MarketProductInfoActivity;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.Screens;
import com.talveno.cbti.testutil.TestLogin;
import com.talveno.cbti.utils.UserSPUtil;

import de.greenrobot.event.EventBus;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * On a 360x640dp phone, tapped as a finger does: the ads (B3) close from 关闭 and give way to Discover's
 * 活动 list from 更多活动; the update prompt (B4) keeps taps off the home screen under it; the featured
 * feed (B7) scrolls to its doctors; the evaluation charts (E3) and the illness trend (E4) draw each
 * score as a bar to the axis' scale; a product page (K3) shows its name over 立即购买, which opens the
 * order confirmation (K4); the 文章 tab (H6) lists articles and a tapped one opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SmallScreenTest {
    /**
     * Shared by all tests in the class and stopped once after the last one.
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

    @Test
    public void theAdsCloseFromTheirButtonsAndTheUpdatePromptTakesTheTaps() throws Exception {
        TestLogin.login(server, "13600136061");
        MainActivity main = HomeTabTest.openMain();
        ViewPager tabs = main.findViewById(R.id.my_viewpager);
        // A single ad is posted straight onto EventBus, with its image served from a file put in
        // the backend store.
        IndexModel.ActiveBean ad = new IndexModel.ActiveBean();
        ad.activeid = "a1";
        // putFile stores the bytes of the placeholder drawable as ad.png, and its id forms the
        // /files/ URL the ad image loads from; the path is relative to the directory the tests run
        // in.
        ad.imgurl = server.url() + "/files/" + server.store().putFile("pic", "ad.png", "image/png",
                Files.readAllBytes(Paths.get("src/main/res/drawable/place_holder_image.png"))).id;
        EventBus.getDefault().post(new EventBusModel("main_ad_datas", Collections.singletonList(ad)));
        // The ad view exists only after the post is handled, so both its presence and a loaded
        // drawable are polled for.
        assertTrue(TestLogin.await(() -> main.findViewById(R.id.main_ad_img) != null
                && ((ImageView) main.findViewById(R.id.main_ad_img)).getDrawable() != null, 5000));
        View page = main.findViewById(R.id.main_ad_vp);
        View picture = main.findViewById(R.id.main_ad_img);
        // The picture must fill the ad page exactly in both width and height at this screen size.
        assertEquals(page.getWidth(), picture.getWidth());
        assertEquals(page.getHeight(), picture.getHeight());
        // A tap on rb_my while the ad covers the screen must not reach it, so the pager stays on
        // page 0.
        tap(main, main.findViewById(R.id.rb_my));
        assertEquals(0, tabs.getCurrentItem());
        tap(main, main.findViewById(R.id.main_ad_close_click));
        assertTrue(TestLogin.await(() -> !main.hasAdFragment(), 2000));
        // 更多活动: the ads go and Discover opens on its 活动 list
        EventBus.getDefault().post(new EventBusModel("main_ad_datas", Collections.singletonList(ad)));
        assertTrue(TestLogin.await(() -> main.findViewById(R.id.main_ad_more_click) != null, 5000));
        tap(main, main.findViewById(R.id.main_ad_more_click));
        assertTrue(TestLogin.await(() -> !main.hasAdFragment(), 2000));
        // Page 3 of the main pager is the rb_community tab, and page 2 of Discover's own pager is
        // the 活动 list.
        assertEquals(3, tabs.getCurrentItem());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewpager_discover)).getCurrentItem());

        JSONObject version = new JSONObject();
        version.put("code", "99.0");
        version.put("url", "/files/new.apk");
        version.put("content", "新功能");
        String id = server.store().insert("app_versions", null, version).getString("id");
        try {
            MainActivity prompted = HomeTabTest.openMain();
            assertTrue(TestLogin.await(prompted::hasUpdateFragment, 5000));
            // With the prompt shown, the tap on rb_my must land on the prompt, which leaves the
            // pager on page 0.
            tap(prompted, prompted.findViewById(R.id.rb_my));
            assertEquals(0, ((ViewPager) prompted.findViewById(R.id.my_viewpager)).getCurrentItem());
            tap(prompted, prompted.findViewById(R.id.main_version_close_click));
            assertTrue(TestLogin.await(() -> !prompted.hasUpdateFragment(), 2000));
        } finally {
            server.store().delete("app_versions", id);
        }
    }

    @Test
    public void theFeaturedFeedScrollsToItsDoctorsAndGoods() throws Exception {
        TestLogin.login(server, "13600136062");
        UserSPUtil.put("old_active_time", System.currentTimeMillis()); // the ads were just shown
        MainActivity main = HomeTabTest.openMain();
        // The doctors list lives in the community tab's feed and fills after a request, so its
        // rows are polled for.
        tap(main, main.findViewById(R.id.rb_community));
        assertTrue(TestLogin.await(() -> {
            RecyclerView doctors = main.findViewById(R.id.rcy_doctor);
            return doctors != null && doctors.getChildCount() > 0;
        }, 5000));
        RecyclerView doctors = main.findViewById(R.id.rcy_doctor);
        ScrollView feed = main.findViewById(R.id.scroll);
        // The scroll target is the list's bottom in the feed's content coordinates, its parent's
        // top plus its own bottom; ScrollView clamps it to the farthest point it can scroll.
        feed.scrollTo(0, ((View) doctors.getParent()).getTop() + doctors.getBottom());
        // Idling the looper runs the layout pass that follows the scroll, before visibility is
        // measured.
        shadowOf(Looper.getMainLooper()).idle();
        Rect row = new Rect();
        assertTrue(doctors.getChildAt(0).getGlobalVisibleRect(row));
        // The first doctor row must be visible at its full height, not clipped by the viewport.
        assertEquals(doctors.getChildAt(0).getHeight(), row.height());
        RecyclerView goods = main.findViewById(R.id.rcy_market);
        // The goods list is reached the same way and needs only some visible part of its first
        // row.
        feed.scrollTo(0, ((View) goods.getParent()).getTop() + goods.getBottom());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(goods.getChildCount() > 0 && goods.getChildAt(0).getGlobalVisibleRect(row) && row.height() > 0);
    }

    /**
     * Each bar is as tall as its score on the axis (scores out of 12), stands on the axis' base line
     * and is shown whole.
     */
    private static boolean barsToScale(View chart, int[] scores, int bottomPaddingDp) {
        // A null chart, or a list that does not yet hold one child per score, means layout has not
        // caught up; returning false lets the caller's poll try again.
        RecyclerView bars = chart == null ? null : chart.findViewById(R.id.chart_rcy);
        if (bars == null || bars.getChildCount() != scores.length) {
            return false;
        }
        View axis = chart.findViewById(R.id.lineCharAxisY);
        int[] at = new int[2];
        axis.getLocationOnScreen(at);
        // The base line is the axis bottom minus its bottom padding in pixels, and at xhdpi one dp
        // is 2 px: an axis at y 100 with height 600 and 24dp padding gives 100 + 600 - 48 = 652.
        int base = at[1] + axis.getHeight() - bottomPaddingDp * 2;
        for (int i = 0; i < scores.length; i++) {
            View bar = bars.getChildAt(i).findViewById(R.id.bar_chart_bar);
            // bar_chart_big is the full track a bar is measured against; a score of 9 on a 480 px
            // track must give a 360 px bar, within 1 px for rounding.
            int full = bars.getChildAt(i).findViewById(R.id.bar_chart_big).getHeight();
            bar.getLocationOnScreen(at);
            Rect shown = new Rect();
            // A zero-height track means it is not laid out yet; otherwise the bar's top plus its
            // height must meet the base line within 1 px, and its visible rectangle must span its
            // whole height.
            if (full == 0 || Math.abs(scores[i] * full / 12f - bar.getHeight()) > 1 || Math.abs(base - at[1] - bar.getHeight()) > 1
                    || !bar.getGlobalVisibleRect(shown) || shown.height() != bar.getHeight()) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void theChartsDrawEachScoreAsABar() throws Exception {
        JSONObject login = TestLogin.login(server, "13600136063");
        // The three scores become three evaluations with the same evaid 1, and bar i is later
        // checked against scores[i].
        int[] scores = {9, 6, 3};
        for (int i = 0; i < scores.length; i++) {
            JSONObject eva = new JSONObject();
            eva.put("evaid", "1");
            eva.put("title", "失眠严重程度评估");
            eva.put("score", scores[i]);
            eva.put("level", "中度失眠");
            // The date and time strings vary with the loop index, so each evaluation gets its own
            // day.
            eva.put("date", "2026-12-1" + i);
            eva.put("time", "2026-12-1" + i + " 10:00:00");
            server.store().insert("evaluations", login.getString("userid"), eva);
        }
        // One intent serves both screens: setClassName retargets it before each build, and the
        // evaids extra stays on it.
        Intent intent = new Intent().putExtra("evaids", "1");
        intent.setClassName("com.talveno.cbti", EvaluateReportChartsActivity.class.getName());
        Activity charts = Robolectric.buildActivity(EvaluateReportChartsActivity.class, intent).setup().get();
        intent.setClassName("com.talveno.cbti", EvaluateReportActivity.class.getName());
        Activity trend = Robolectric.buildActivity(EvaluateReportActivity.class, intent).setup().get();
        // The two screens are checked against different bottom paddings on the axis, 24dp for the
        // charts and 36dp for the trend.
        assertTrue(TestLogin.await(() -> barsToScale(charts.findViewById(R.id.viewPager), scores, 24), 8000));
        assertTrue(TestLogin.await(() -> barsToScale(trend.findViewById(R.id.viewpager), scores, 36), 8000));
    }

    @Test
    public void aProductPageShowsTheProductAndBuysIt() throws Exception {
        TestLogin.login(server, "13600136064");
        // productid p1 is expected to be a stored product whose name is the text polled for below.
        Intent intent = new Intent().putExtra("productid", "p1");
        intent.setClassName("com.talveno.cbti", MarketProductInfoActivity.class.getName());
        MarketProductInfoActivity product = Robolectric.buildActivity(MarketProductInfoActivity.class, intent).setup().get();
        assertTrue(TestLogin.await(() -> {
            // The name is found by its text anywhere in the window and must have a visible
            // rectangle, not just exist.
            View name = Screens.withText(product.getWindow().getDecorView(), "遮光睡眠眼罩");
            return name != null && name.getGlobalVisibleRect(new Rect());
        }, 5000));
        // Tapping 立即购买 must start the order confirmation, AffirmActivity.
        tap(product, product.findViewById(R.id.product_info_bug_click));
        assertEquals(AffirmActivity.class.getName(), shadowOf(product).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theArticleTabListsArticlesThatOpen() throws Exception {
        TestLogin.login(server, "13600136065");
        // Built with no intent extras; the tab is chosen by tapping its label.
        ArticleListNewActivity page = Robolectric.buildActivity(ArticleListNewActivity.class).setup().get();
        tap(page, Screens.withText(page.getWindow().getDecorView(), "文章"));
        Screens.settle(page); // the pager slides to the tab
        // Rows load after a request, and the row must be visible on screen, not just inflated.
        assertTrue(TestLogin.await(() -> {
            View row = Screens.withText(page.getWindow().getDecorView(), "睡眠卫生十条");
            return row != null && row.getGlobalVisibleRect(new Rect());
        }, 5000));
        tap(page, Screens.withText(page.getWindow().getDecorView(), "睡眠卫生十条"));
        // The article opens in ActivityInfoActivity, the same page activities use, and its title
        // is passed in the title extra.
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("睡眠卫生十条", opened.getStringExtra("title"));
    }
}
