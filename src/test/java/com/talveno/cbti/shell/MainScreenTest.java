/*
 * Drives MainActivity under Robolectric against a local backend shared by the whole class. Each
 * test logs in its own user, opens the main screen through HomeTabTest.openMain, then checks how
 * the activity reacts to taps, EventBus posts, launch extras, stored rows and saved preferences.
 * Data the backend serves is added through server.store(), and a row a test inserts is deleted in
 * a finally block. Asynchronous work is settled by idling the main Looper or by polling a
 * condition with TestLogin.await and a timeout in milliseconds.
 */
package com.talveno.cbti.shell;

import static com.talveno.cbti.testutil.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.talveno.cbti.MVP.activity.SleepDiaryActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.activity.GuideMusicActivity;
import com.talveno.cbti.activity.GuideYiZhuActivity;
import com.talveno.cbti.activity.MainActivity;
import com.talveno.cbti.fragment.MainAdPagerFragment;
import com.talveno.cbti.fragment.UpdateVersionFragment;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;
import com.talveno.cbti.utils.SPUtils;
import com.talveno.cbti.utils.UserSPUtil;

import de.greenrobot.event.EventBus;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * B2: the main screen's tabs, its EventBus routes and a push payload; B4: the update prompt from a
 * newer stored version; B12 and B3: after login MainActivity's older home page (Home/index) shows
 * the two first-use guides, then the activity ads.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Started before the first test and stopped after the last, so any row one test leaves in the
     * store is still there for the next.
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
    public void tabsSwitchPagesAndEventsAndPushesOpenScreens() throws Exception {
        TestLogin.login(server, "13600136011");
        MainActivity main = HomeTabTest.openMain();
        ViewPager pager = main.findViewById(R.id.my_viewpager);
        // Tab ids in page order, so an index into this array is the expected ViewPager item:
        // rb_main is page 0 and rb_my is page 4.
        int[] tabs = {R.id.rb_main, R.id.rb_appointment, R.id.rb_message, R.id.rb_community, R.id.rb_my};
        // Walks from the last tab to the first, so the pager ends on page 0 and the goto_message
        // check below sees a real change to page 2.
        for (int page = tabs.length - 1; page >= 0; page--) {
            click(main.findViewById(tabs[page]));
            assertEquals(page, pager.getCurrentItem());
        }

        // goto_message must move the pager to page 2, the position of rb_message in tabs.
        EventBus.getDefault().post(new EventBusModel("goto_message", ""));
        // Runs the work queued on the main looper by the post before the pager is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        // The payload here is the Integer 3, and the badge must become visible and show its text
        // form "3".
        EventBus.getDefault().post(new EventBusModel("main_message_num", 3));
        shadowOf(Looper.getMainLooper()).idle();
        TextView badge = main.findViewById(R.id.main_message_pop);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
        // Drops intents started earlier, so the next one read is the one goto_record causes.
        shadowOf(main).clearNextStartedActivities();
        EventBus.getDefault().post(new EventBusModel("goto_record", ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SleepDiaryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The pushStr extra holds a JSON object whose customData field is a JSON-encoded string
        // rather than a nested object, so customData is serialised first and then placed in the
        // outer object.
        JSONObject customData = new JSONObject();
        customData.put("pushtype", "push104");
        JSONObject push = new JSONObject();
        push.put("customData", customData.toJSONString());
        Intent launch = new Intent(main, MainActivity.class).putExtra("pushStr", push.toJSONString());
        // A second MainActivity is built from the launch intent, so the push is handled while it
        // is created, apart from main.
        MainActivity pushed = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(pushed).getNextStartedActivity();
        // The new activity may start other screens before the VIP one, so intents are taken in
        // order until BuyVipActivity's turns up or none is left; null means it was never started.
        while (next != null && !BuyVipActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(pushed).getNextStartedActivity();
        }
        assertNotNull("push104 opens the VIP screen", next);
    }

    @Test
    public void aNewerStoredVersionPromptsAnUpdateThatCanBeDismissed() throws Exception {
        TestLogin.login(server, "13600136012");
        JSONObject version = new JSONObject();
        // The test expects version code 99.0 to count as newer than the installed app, which makes
        // the prompt appear.
        version.put("code", "99.0");
        version.put("url", "/files/new.apk");
        version.put("content", "新功能");
        // The row id is kept so the finally block can delete it, even when an assertion fails.
        String id = server.store().insert("app_versions", null, version).getString("id");
        try {
            MainActivity main = HomeTabTest.openMain();
            // The prompt appears only after the version data arrives, so its presence is polled
            // for up to 5000 ms.
            assertTrue(TestLogin.await(main::hasUpdateFragment, 5000));
            UpdateVersionFragment prompt = (UpdateVersionFragment) main.getSupportFragmentManager().findFragmentById(R.id.container_update_version);
            TextView content = prompt.getView().findViewById(R.id.main_version_content);
            assertTrue(content.getText().toString().contains("新功能"));
            // Closing must remove the fragment, which also happens asynchronously, hence the 2000
            // ms poll below.
            click(prompt.getView().findViewById(R.id.main_version_close_click));
            assertTrue(TestLogin.await(() -> !main.hasUpdateFragment(), 2000));
        } finally {
            server.store().delete("app_versions", id);
        }
    }

    @Test
    public void afterLoginTheGuidesShowOnceThenTheActivityAds() throws Exception {
        TestLogin.login(server, "13600136013");
        // the guides' done-flags and the last ad's time are kept across tests: this user's first use
        SPUtils.getInstance().put("done_doctor_advice_guide", false);
        SPUtils.getInstance().put("done_relax_music_guide", false);
        // An old_active_time of 0 makes the last ad look long past, so the ads are due once the
        // guides are done.
        UserSPUtil.put("old_active_time", 0L);
        // Guides in the order they are expected to appear, paired by index with tips, the leaders
        // type whose content each guide shows.
        Class<?>[] expected = {GuideYiZhuActivity.class, GuideMusicActivity.class};
        String[] tips = {"eva_leader", "music_leader"};
        for (int i = 0; i < expected.length; i++) {
            Class<?> guide = expected[i];
            // Each round opens a fresh MainActivity; the second round expects GuideMusicActivity,
            // so showing the first guide must have marked it done.
            MainActivity main = HomeTabTest.openMain();
            assertTrue(guide.getSimpleName(), TestLogin.await(() -> {
                // peek leaves the intent queued, so getNextStartedActivity below can still take it
                // to build the guide.
                Intent next = shadowOf(main).peekNextStartedActivity();
                return next != null && guide.getName().equals(next.getComponent().getClassName());
            }, 5000));
            // the guide shows its tip, held with the stand-in's seed data
            Activity page = Robolectric.buildActivity(guide.asSubclass(Activity.class), shadowOf(main).getNextStartedActivity()).setup().get();
            // The expected tip is read from the first leaders row of that type in the store, so
            // the check follows the seeded content rather than a fixed text.
            assertEquals(server.store().first("leaders", "type", tips[i]).getString("content"),
                    ((TextView) page.findViewById(R.id.tv_tips)).getText().toString());
            // Clears this round's intents, so the next round and the final null check start empty.
            shadowOf(main).clearNextStartedActivities();
        }
        // A third opening, after both guides, must show the ad pager in container_ad and start no
        // activity.
        MainActivity main = HomeTabTest.openMain();
        assertTrue(TestLogin.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.container_ad) instanceof MainAdPagerFragment, 5000));
        assertNull(shadowOf(main).getNextStartedActivity());
        // the ad page shows the activity's picture
        Fragment ads = main.getSupportFragmentManager().findFragmentById(R.id.container_ad);
        // The picture sits in the ad pager's first child fragment; Glide loads it, so the drawable
        // is polled until it becomes a GlideBitmapDrawable.
        ImageView picture = ads.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.main_ad_img);
        assertTrue(TestLogin.await(() -> picture.getDrawable() instanceof GlideBitmapDrawable, 5000));
    }
}
