package com.talveno.cbti.activity;

import static com.talveno.cbti.testutil.Screens.calls;
import static com.talveno.cbti.testutil.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.R;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.packagelv.activity.BuyViphistoryActivity;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.App.TestApp;
import com.talveno.cbti.testutil.TestLogin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * G5, K1, K7, K8, K10: the music and VIP buy screens show the seeded packages and hand the chosen one
 * to the pay screen; the VIP history, coupons, sleep coins and the invite share show what the stand-in
 * holds for the user.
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

        BuyViphistoryActivity history = Robolectric.buildActivity(BuyViphistoryActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> history.findViewById(R.id.view_no_data).getVisibility() == View.VISIBLE, 5000));
    }

    @Test
    public void theCouponPageShowsTheEmptyStateWhenTheUserHasNone() throws Exception {
        TestLogin.login(server, "13700137015");
        int loads = calls(server, "Vip/coupons");
        MyCouponsListActivity coupons = Robolectric.buildActivity(MyCouponsListActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> calls(server, "Vip/coupons") > loads
                && coupons.myscrollview.getVisibility() == View.GONE, 5000));
        assertEquals(View.VISIBLE, coupons.ll_no_data.getVisibility());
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
    }

    @Test
    public void theInvitePageLoadsItsShareFields() throws Exception {
        JSONObject user = TestLogin.login(server, "13700137014");
        RecommendAwardActivity invite = Robolectric.buildActivity(RecommendAwardActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> invite.shareTitle != null, 5000));
        assertEquals("邀请好友一起改善睡眠", invite.shareTitle);
        assertTrue(invite.shareUrl.endsWith("commendH5?userid=" + user.getString("userid")));
    }
}
