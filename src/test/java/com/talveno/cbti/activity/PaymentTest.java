/*
 * Runs the video purchase and the free order through the pay screen against a local backend, with
 * a fresh login before each test and the Alipay SDK's pay task replaced by ShadowPayTask, whose
 * result status a test may set. A shared helper opens the video purchase screen, waits for the
 * quoted price, clicks buy and builds the pay screen from the started intent. Each test picks a
 * pay way, confirms, and reads the toast and the store's pay_orders and purchases to see whether
 * an order was paid and a purchase recorded. The status field is static, so the Alipay test resets
 * it in a finally block to keep later tests on the default path.
 */
package com.talveno.cbti.activity;

import static com.talveno.cbti.testutil.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.activity.RechargeWebViewActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.App.TestApp;
import com.talveno.cbti.testutil.TestLogin;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * H4 and K2: buying the training videos goes to the pay screen, which quotes the seeded price; every
 * pay way leaves the order unpaid (Alipay and WeChat stand-ins do not pay, the wallet is empty); an
 * Alipay cancel keeps the pay screen, a paid result closes it (Alipay's answer set by ShadowPayTask); a
 * zero-price order completes; the wallet's top-up page is loaded from the cbti.server address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
public class PaymentTest {
    private static BackendServer server;
    /**
     * Set by each login, so payOrder looks up orders of this test's user.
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
        userid = TestLogin.login(server, "13700137001").getString("userid");
    }

    /**
     * Orders are keyed as pack:NAME|userid; the helper takes the last match and throws if none was
     * stored.
     */
    private JSONObject payOrder(String pack) {
        List<JSONObject> found = server.store().findBy("pay_orders", "key", "pack:" + pack + "|" + userid);
        return found.get(found.size() - 1);
    }

    private PaymentActivity openBuyVideoAndPay() throws Exception {
        BuyVideoActivity buy = Robolectric.buildActivity(BuyVideoActivity.class).setup().get();
        // The buy screen shows the seeded price 99 once its quote has loaded.
        assertTrue(TestLogin.await(() -> "99".contentEquals(buy.buyMusicPrice.getText()), 5000));
        click(buy.findViewById(R.id.buy_music_buy_click));
        Intent intent = shadowOf(buy).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), intent.getComponent().getClassName());
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        // The pay screen prefixes the price with a yen sign and a no-break space.
        assertTrue(TestLogin.await(() -> "\u00a5 99".contentEquals(pay.tv_real_price.getText()), 5000));
        return pay;
    }

    @Test
    public void buyingVideosWithAlipayLeavesTheOrderUnpaidUntilAlipayReportsItPaid() throws Exception {
        PaymentActivity pay = openBuyVideoAndPay();
        assertEquals("CBT-I 训练视频全集", pay.tv_order_name.getText().toString());
        click(pay.findViewById(R.id.ll_alipay));
        // orderData being set shows the order request answered, so confirming has an order to pay.
        assertTrue(TestLogin.await(() -> pay.orderData != null, 5000));
        click(pay.findViewById(R.id.tv_confirm_pay));
        // With no status set, the failure toast is expected and the order stays unpaid.
        assertTrue(TestLogin.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(payOrder("TRAIN_1").getBooleanValue("paid"));
        // No purchase exists under the pack and user key, so nothing was granted.
        assertTrue(server.store().findBy("purchases", "key", "pack:TRAIN_1|" + userid).isEmpty());
        assertFalse(pay.isFinishing());
        try {
            // Status 6001 must give the cancel toast and leave the pay screen open.
            ShadowPayTask.resultStatus = "6001";
            click(pay.findViewById(R.id.tv_confirm_pay));
            assertTrue(TestLogin.await(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()), 5000));
            assertFalse(pay.isFinishing());
            // Status 9000 must close the pay screen.
            ShadowPayTask.resultStatus = "9000";
            click(pay.findViewById(R.id.tv_confirm_pay));
            assertTrue(TestLogin.await(pay::isFinishing, 5000));
        } finally {
            // Resetting the static status keeps it from leaking into later tests, even when an
            // assertion above fails.
            ShadowPayTask.resultStatus = null;
        }
    }

    @Test
    public void weChatIsNotInstalledAndAnEmptyWalletOpensTheTopUp() throws Exception {
        PaymentActivity pay = openBuyVideoAndPay();
        click(pay.findViewById(R.id.ll_wechat_pay));
        assertTrue(TestLogin.await(() -> pay.orderData != null, 5000));
        click(pay.findViewById(R.id.tv_confirm_pay));
        assertTrue(TestLogin.await(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The empty wallet cannot cover 99, so the wallet row leads to top-up instead of paying.
        assertFalse(pay.walletEnough);
        assertEquals(View.VISIBLE, pay.ll_wallet.getVisibility()); // the quote's isshow "Y" shows the wallet row
        click(pay.findViewById(R.id.ll_wallet));
        Intent topUp = shadowOf(pay).getNextStartedActivity();
        assertEquals(RechargeWebViewActivity.class.getName(), topUp.getComponent().getClassName());
        RechargeWebViewActivity page = Robolectric.buildActivity(RechargeWebViewActivity.class, topUp).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.mission_webview)).getChildAt(0);
        // The top-up page must load from the local server's address.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(server.url()));
        // Neither the missing-app path nor opening the top-up pays the order.
        assertFalse(payOrder("TRAIN_1").getBooleanValue("paid"));
    }

    @Test
    public void aZeroPriceOrderCompletesAndIsRecorded() throws Exception {
        Intent intent = new Intent(TestApp.getInstance(), PaymentActivity.class);
        // The JSON argument names TRAIN_FREE as the type, the pack the checks below look for.
        intent.putExtra("paymentData", new PaymentData("buytvideo", "0", "0", "TRAIN", "TRAIN", "0", "{\"types\":\"TRAIN_FREE\"}"));
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        assertTrue(TestLogin.await(() -> "此单免费".contentEquals(pay.tv_real_price.getText()), 5000));
        // A zero price sets the pay way to free without any choice being clicked.
        assertEquals("free", pay.payWay);
        click(pay.findViewById(R.id.tv_confirm_pay));
        // The purchase is recorded asynchronously, so the store is polled until it appears.
        assertTrue(TestLogin.await(() -> !server.store().findBy("purchases", "key", "pack:TRAIN_FREE|" + userid).isEmpty(), 5000));
        assertTrue(payOrder("TRAIN_FREE").getBooleanValue("paid"));
    }
}
