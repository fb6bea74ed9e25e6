package com.talveno.cbti.activity;

import static com.talveno.cbti.testutil.Screens.calls;
import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.layout;
import static com.talveno.cbti.testutil.Screens.unanswered;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static java.nio.charset.StandardCharsets.UTF_8;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.R;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.packagelv.activity.BuyViphistoryActivity;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.App.TestApp;
import com.talveno.cbti.testutil.TestLogin;
import com.talveno.cbti.utils.AndroidInterface;

import java.net.URL;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * G5, K1, K7, K8, K10: the music and VIP buy screens show the seeded packages and hand the chosen one
 * to the pay screen; the VIP history, coupons (a new user's, taken off a price; a discount one's rate), sleep coins and the invite share show what the stand-in
 * holds for the user. A refresh of the goods on a slow network leaves no tile of the old page on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopPurchaseTest {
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
    public void buyingAMusicMembershipQuotesTheRecommendedPackage() throws Exception {
        TestLogin.login(server, "13700137011");
        Intent intent = new Intent(TestApp.getInstance(), BuyMusicActivity.class).putExtra("majortype", "A");
        BuyMusicActivity buy = Robolectric.buildActivity(BuyMusicActivity.class, intent).setup().get();
        assertTrue(TestLogin.await(() -> "68".contentEquals(buy.buyMusicPrice.getText()), 5000));
        assertEquals("放松音乐套餐", buy.buyMusicTitle.getText().toString());
        assertEquals(2, buy.musicList.size());
        click(buy.buyMusicBuyClick);
        Intent payIntent = shadowOf(buy).getNextStartedActivity();
        PaymentData data = payIntent.getParcelableExtra("paymentData");
        assertEquals("VIDEOA", data.getBuytype1());
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, payIntent).setup().get();
        assertTrue(TestLogin.await(() -> "\u00a5 68".contentEquals(pay.tv_real_price.getText()), 5000));
        assertEquals("放松音乐年度会员", pay.tv_order_name.getText().toString());
    }

    @Test
    public void vipGiftPacksGoToPaymentAndTheHistoryStaysEmptyUntilPaid() throws Exception {
        TestLogin.login(server, "13700137012");
        BuyVipGiftActivity gifts = Robolectric.buildActivity(BuyVipGiftActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> gifts.myviewpager.getAdapter() != null, 5000));
        assertEquals(2, gifts.myviewpager.getAdapter().getCount());
        View page = gifts.myviewpager.getChildAt(0);
        click(page.findViewById(R.id.tv_buy_vip));
        Intent payIntent = shadowOf(gifts).getNextStartedActivity();
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, payIntent).setup().get();
        assertTrue(TestLogin.await(() -> "\u00a5 128".contentEquals(pay.tv_real_price.getText()), 5000));

        // K1: the VIP page's package button calls the app's pay bridge with that package
        BuyVipActivity vip = Robolectric.buildActivity(BuyVipActivity.class).setup().get();
        String html = new String(new URL(server.url() + "/v3/patient/Vip/ynyyBuyVip").openStream().readAllBytes(), UTF_8);
        Matcher buy = Pattern.compile("android\\.h5pay\\('(.*?)','(.*?)','(.*?)','(.*?)','(.*?)','(.*?)'\\)").matcher(html);
        assertTrue(buy.find());
        new AndroidInterface(vip).h5pay(buy.group(1), buy.group(2), buy.group(3), buy.group(4), buy.group(5), buy.group(6));
        PaymentActivity vipPay = Robolectric.buildActivity(PaymentActivity.class, shadowOf(vip).getNextStartedActivity()).setup().get();
        assertTrue(TestLogin.await(() -> "季度会员大礼包".contentEquals(vipPay.tv_order_name.getText()), 5000));
        assertEquals("\u00a5 128", vipPay.tv_real_price.getText().toString());

        BuyViphistoryActivity history = Robolectric.buildActivity(BuyViphistoryActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> history.findViewById(R.id.view_no_data).getVisibility() == View.VISIBLE, 5000));
    }

    /** The video package (¥99) on the pay screen, paid by Alipay with the listed coupon of that type chosen. */
    private static PaymentActivity payWithCoupon(String type) throws Exception {
        Intent intent = new Intent(TestApp.getInstance(), PaymentActivity.class).putExtra("paymentData",
                new PaymentData("buytvideo", "99", "0", "TRAIN", "TRAIN", "0", "{\"types\":\"TRAIN_1\"}"));
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        assertTrue(TestLogin.await(() -> "\u00a5 99".contentEquals(pay.tv_real_price.getText()), 5000));
        // Alipay asks for a new quote; as a user would, the coupon is chosen once that is in, so
        // the quote without a coupon can't come after the coupon's.
        int quotes = calls(server, "Vip/payment");
        click(pay.findViewById(R.id.ll_alipay));
        assertTrue(TestLogin.await(() -> calls(server, "Vip/payment") > quotes, 5000));
        click(pay.findViewById(R.id.ll_yhq));
        MyCouponsListActivity choose = Robolectric.buildActivity(MyCouponsListActivity.class, shadowOf(pay).getNextStartedActivity()).setup().get();
        assertTrue(TestLogin.await(() -> choose.recyclerview.getAdapter() != null, 5000));
        layout(choose.recyclerview);
        View row = withText(choose.recyclerview, type);
        while (row.getId() != R.id.ll_item) row = (View) row.getParent();
        click(row);
        return pay;
    }

    @Test
    public void aNewUsersCouponIsListedAndComesOffThePrice() throws Exception {
        TestLogin.login(server, "13700137015");
        MyCouponsListActivity mine = Robolectric.buildActivity(MyCouponsListActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> mine.recyclerview.getAdapter() != null, 5000));
        assertEquals(1, mine.recyclerview.getAdapter().getItemCount());

        // K2: on the pay screen the coupon is chosen and taken off the price
        PaymentActivity pay = payWithCoupon("现金券");
        assertTrue(TestLogin.await(() -> "\u00a5 89".contentEquals(pay.tv_real_price.getText()), 5000));
        assertEquals("现金券 -\u00a5 10", pay.tv_yhq_content.getText().toString());
    }

    @Test
    public void aDiscountCouponTakesItsRateOffThePrice() throws Exception {
        String userid = TestLogin.login(server, "13700137016").getString("userid");
        server.store().insert("coupons", userid, JSONObject.parseObject("{\"type\":\"折扣券\",\"num\":\"8.5\",\"used\":false}"));
        PaymentActivity pay = payWithCoupon("折扣券");
        assertTrue(TestLogin.await(() -> "\u00a5 84.15".contentEquals(pay.tv_real_price.getText()), 5000));
        assertEquals("折扣券 -\u00a5 14.85", pay.tv_yhq_content.getText().toString());
    }

    @Test
    public void theCoinPageShowsTheUsersCoins() throws Exception {
        String userid = TestLogin.login(server, "13700137013").getString("userid");
        JSONObject checkIn = new JSONObject();
        checkIn.put("num", "5");
        checkIn.put("name", "每日签到");
        server.store().insert("coins", userid, checkIn);
        MySleepCoinActivity coins = Robolectric.buildActivity(MySleepCoinActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> "5".contentEquals(coins.tvSleepCoinNum.getText()), 5000));
        assertTrue(TestLogin.await(() -> coins.descAdapter != null && coins.descAdapter.getItemCount() == 1, 5000));
        click(coins.layoutExchange);
        assertTrue(TestLogin.await(() -> coins.layoutNodata.getVisibility() == View.VISIBLE, 5000));
        // the goods to exchange coins for
        click(coins.findViewById(R.id.tv_sleep_coin_exchange));
        SMBProductActivity goods = Robolectric.buildActivity(SMBProductActivity.class, shadowOf(coins).getNextStartedActivity()).setup().get();
        assertTrue(TestLogin.await(() -> goods.dataList.size() == 1, 5000));
        assertEquals("1", goods.page);
    }

    @Test
    public void refreshingTheGoodsLeavesNoTileOfTheOldPage() throws Exception {
        TestLogin.login(server, "13700137015");
        SMBProductActivity goods = Robolectric.buildActivity(SMBProductActivity.class, new Intent().putExtra("type", 1)).setup().get();
        assertTrue(TestLogin.await(() -> goods.dataList.size() == 2, 5000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, goods.marketSmbGrid.getChildCount());
        // the screen's pull-to-refresh, as the refresh layout starts it (its layout holds no grid a finger could pull),
        // on a slow network: the next frames leave no tile of the old page, which a tap would look up in the emptied list
        unanswered(() -> {
            goods.marketSmbTrefresh.startRefresh();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(0, goods.marketSmbGrid.getChildCount());
        });
        TestLogin.await(() -> false, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, goods.marketSmbGrid.getChildCount()); // the reload failed
        goods.marketSmbTrefresh.startRefresh();
        assertTrue(TestLogin.await(() -> goods.dataList.size() == 2, 5000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, goods.marketSmbGrid.getChildCount());
    }

    @Test
    public void theInvitePageLoadsItsShareFields() throws Exception {
        JSONObject user = TestLogin.login(server, "13700137014");
        RecommendAwardActivity invite = Robolectric.buildActivity(RecommendAwardActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> invite.shareTitle != null, 5000));
        assertEquals("邀请好友一起改善睡眠", invite.shareTitle);
        assertTrue(invite.shareUrl.endsWith("commendH5?userid=" + user.getString("userid")));
        // the page's invite button: the share sheet is titled with the title, the link in the text
        String page = new String(new URL(invite.shareUrl).openStream().readAllBytes(), UTF_8);
        assertTrue(page.contains("android.commendshare()"));
        shadowOf(invite.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((AndroidInterface) shadowOf((android.webkit.WebView) invite.webview.getChildAt(0)).getJavascriptInterface("android")).commendshare();
        Intent sheet = shadowOf(invite).getNextStartedActivity();
        assertEquals("邀请好友一起改善睡眠", sheet.getStringExtra(Intent.EXTRA_TITLE));
        assertTrue(sheet.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith(invite.shareUrl));
    }
}
