package com.talveno.cbti.MVP.activity;

import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.activity.MissionInfoActivity;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * K9 and K6: opening the task page checks the user in once a day (coins as stored records), a task
 * done credits its coins once and counts toward the stage rewards; the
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
        assertEquals(5, first.rewardList.size());
        // the articles task leads to the article list
        int articles = 0;
        while (!"0006".equals(first.rewardList.get(articles).type)) articles++;
        layout(first.taskTaskRcy);
        click(first.taskTaskRcy.getChildAt(articles));
        assertEquals(ArticleListNewActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        JSONObject seen = new JSONObject();
        seen.put("videoid", "article1"); // a sleep-class item seen there
        server.store().insert("video_views", userid, seen);

        // done, it credits its coins once
        TaskActivity again = Robolectric.buildActivity(TaskActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> "10".contentEquals(again.taskTopSmb.getText()), 5000));
        assertEquals(View.GONE, again.taskQdSuccessShow.getVisibility());
        assertEquals(1, server.store().findBy("checkins", "userid", userid).size());
        TaskActivity third = Robolectric.buildActivity(TaskActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> "10".contentEquals(third.taskTopSmb.getText()), 5000));

        // one task done reaches the first stage, whose reward is claimed
        MissionInfoActivity stages = Robolectric.buildActivity(MissionInfoActivity.class).setup().get();
        android.widget.GridView grid = stages.findViewById(com.talveno.cbti.R.id.mission_info_grid);
        assertTrue(TestLogin.await(() -> grid.getAdapter() != null, 5000));
        grid.performItemClick(null, 0, 0);
        assertTrue(TestLogin.await(() -> "领取成功！".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(1, server.store().findBy("stage_claims", "userid", userid).size());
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
