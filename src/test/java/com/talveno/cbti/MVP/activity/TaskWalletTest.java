package com.talveno.cbti.MVP.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;

import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * K9 and K6: opening the task page checks the user in once a day (coins as stored records); the
 * wallet shows a balance of zero, with top-up on the recharge page.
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
        assertTrue(TestLogin.await(() -> "5".contentEquals(first.taskTopSmb.getText()), 5000));
        assertEquals(View.VISIBLE, first.taskQdSuccessShow.getVisibility());
        assertEquals(3, first.rewardList.size());

        TaskActivity again = Robolectric.buildActivity(TaskActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> "5".contentEquals(again.taskTopSmb.getText()), 5000));
        assertEquals(View.GONE, again.taskQdSuccessShow.getVisibility());
        assertEquals(1, server.store().findBy("checkins", "userid", userid).size());
    }

    @Test
    public void theWalletIsEmptyAndTopUpOpensTheRechargePage() throws Exception {
        TestLogin.login(server, "13700137022");
        MyWalletNewActivity wallet = Robolectric.buildActivity(MyWalletNewActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> "0".contentEquals(wallet.tvMyWalletNum.getText()), 5000));
        assertTrue(TestLogin.await(() -> wallet.layoutNodata.getVisibility() == View.VISIBLE, 5000));
        wallet.tvRecharge.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent topUp = shadowOf(wallet).getNextStartedActivity();
        assertEquals(RechargeWebViewActivity.class.getName(), topUp.getComponent().getClassName());
        assertTrue(topUp.getStringExtra("url").contains("VipPrivilege/wallet?userid="));
    }
}
