/*
 * Tests the launch path from WelcomeActivity against a fresh BackendServer per test: guest entry
 * on a first start, a stored user restored and shown the advert, the four dynamic shortcuts, and
 * the first-run guide ending in the agreement. Each test builds an activity, lets
 * AppStart.awaitNextScreen idle the main looper until an intent appears or time runs out, and
 * replays that intent into the next activity by hand. Stored preferences and the App user are
 * cleared before every test, and the server is stopped after it.
 */
package com.talveno.cbti.start;

import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.activity.ActivityInfoActivity;
import com.talveno.cbti.MVP.activity.RecordMedicineActivity;
import com.talveno.cbti.MVP.activity.SleepDiaryActivity;
import com.talveno.cbti.MVP.activity.TrainVideoListActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.FirstLoadingActivity;
import com.talveno.cbti.activity.MainActivity;
import com.talveno.cbti.activity.SecondLoadingActivity;
import com.talveno.cbti.activity.UserAgreeActivity;
import com.talveno.cbti.activity.WelcomeActivity;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;
import com.talveno.cbti.testutil.TestLogin;
import com.talveno.cbti.utils.UserSPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A1: the launcher screen against the backend stand-in; A2: the launcher shortcuts it registers open
 * their pages; A3: the first-run guide ends in the agreement panel, whose links open the agreements
 * and whose agree button opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // A new server on a free port each time, with cbti.server pointed at it.
        server = LocalBackend.start();
        // App keeps its first instance and user for the whole run: start each test with none stored.
        UserSPUtil.getSharedPreference().edit().clear().commit();
        App.setUserData(null);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void firstStartEntersAsGuestAndOpensTheGuide() throws Exception {
        // A leftover key; the guest start must wipe it, so getString gives "" for it afterwards.
        UserSPUtil.put("stale", "x");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // awaitNextScreen gives null when no screen opens within its wait, which the message below
        // reports with the server's call log.
        Intent next = AppStart.awaitNextScreen(RuntimeEnvironment.getApplication());

        assertNotNull("no screen opened; backend calls " + server.calls(), next);
        assertEquals(FirstLoadingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", UserSPUtil.getString("stale"));
        // The guest the launch created is the store's first user with islogin N; the app must have
        // saved that user's id and token.
        JSONObject guest = server.store().first("users", "islogin", "N");
        assertEquals(guest.getString("userid"), UserSPUtil.getString("user_id"));
        assertEquals(guest.getString("utoken"), UserSPUtil.getString("utoken"));
        // Call log entries read as method, path, an arrow and the status.
        assertTrue(server.calls().contains("POST Loading/leadAdvert -> 200"));
    }

    @Test
    public void storedUserIsRestoredAskedForTheAdvertAndTheShortcutsOpenTheirPages() throws Exception {
        // The server user and the matching preferences make the launch restore user 77 instead of
        // creating a guest.
        JSONObject user = new JSONObject();
        user.put("userid", "77");
        user.put("utoken", "t77");
        user.put("islogin", "Y");
        server.store().insert("users", null, user);
        UserSPUtil.put("user_id", "77");
        UserSPUtil.put("utoken", "t77");
        UserSPUtil.put("islogin", "Y");

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent next = AppStart.awaitNextScreen(RuntimeEnvironment.getApplication());

        assertEquals("77", App.getUserData().getUserid());
        assertNotNull("no screen opened; backend calls " + server.calls(), next);
        // A1: the stored advert shows first, with its picture; tapping it opens its activity page
        SecondLoadingActivity ad = Robolectric.buildActivity(SecondLoadingActivity.class, next).setup().get();
        ImageView picture = ad.findViewById(R.id.img_ad);
        // The advert picture loads asynchronously, so its drawable is polled.
        assertTrue(TestLogin.await(() -> picture.getDrawable() != null, 5000));
        click(picture);
        Intent opened = shadowOf(ad).getNextStartedActivity();
        assertEquals(ActivityInfoActivity.class.getName(), opened.getComponent().getClassName());
        // a1 is the id of the stored advert's activity page.
        assertEquals("a1", opened.getStringExtra("id"));
        // This launch shows the advert without a successful POST to Loading/index.
        assertFalse(server.calls().contains("POST Loading/index -> 200"));
        // the advert shows once a period: the next launch opens home and adds the shortcuts
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        next = AppStart.awaitNextScreen(RuntimeEnvironment.getApplication());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Application app = RuntimeEnvironment.getApplication();
        ShortcutManager manager = app.getSystemService(ShortcutManager.class);
        // the launch adds them right after it opens home (the advert's countdown may have opened home first)
        assertTrue(TestLogin.await(() -> manager.getDynamicShortcuts().size() == 4, 5000));
        // Each getNextStartedActivity call consumes an intent, so the empty loop drains the queue
        // and the awaits below see only the pages the shortcuts open.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the homes opened
        }
        List<ShortcutInfo> shortcuts = manager.getDynamicShortcuts();
        Map<String, Class<?>> pages = new HashMap<>();
        pages.put(WelcomeActivity.ACTION_SLEEP_DIARY, SleepDiaryActivity.class);
        pages.put(WelcomeActivity.ACTION_MEDICINE_DIARY, RecordMedicineActivity.class);
        pages.put(WelcomeActivity.ACTION_RELAX_MUSIC, MusicNew2Activity.class);
        pages.put(WelcomeActivity.ACTION_CBTI_VIDEO, TrainVideoListActivity.class);
        // Each shortcut's intent goes through WelcomeActivity again; an id without a mapping gives
        // null from pages.get and fails with a NullPointerException.
        for (ShortcutInfo shortcut : shortcuts) {
            Robolectric.buildActivity(WelcomeActivity.class, shortcut.getIntent()).setup();
            Intent page = AppStart.awaitNextScreen(app);
            assertNotNull(shortcut.getId(), page);
            assertEquals(pages.get(shortcut.getId()).getName(), page.getComponent().getClassName());
        }
        // once the period since it was served is over, the advert shows again
        server.store().first("advert_views", "userid", "77").put("time", 0);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the pages the shortcuts opened
        }
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The third launch opens the advert screen again instead of home.
        assertEquals(SecondLoadingActivity.class.getName(), AppStart.awaitNextScreen(app).getComponent().getClassName());
    }

    @Test
    public void theGuideEndsInTheAgreementWhoseAgreeOpensHome() throws Exception {
        // started as AdvertObserver starts it, from the launcher screen, once the guest session is stored
        TestLogin.guest(server);
        // A bare Activity is the caller; the intent FirstLoadingActivity.start builds is read back
        // from its shadow.
        Activity welcome = Robolectric.buildActivity(Activity.class).setup().get();
        // Started with an empty list.
        FirstLoadingActivity.start(welcome, new ArrayList<String>());
        FirstLoadingActivity guide = Robolectric.buildActivity(FirstLoadingActivity.class,
                shadowOf(welcome).getNextStartedActivity()).setup().get();
        ViewPager pages = guide.findViewById(R.id.viewpager_loading);
        View panel = guide.findViewById(R.id.loading_zcRL);
        // Three guide pages, with the agreement panel hidden until a start button is clicked.
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(View.GONE, panel.getVisibility());
        // Only pages the ViewPager has created are its children; whichever has a visible tv_start
        // is clicked.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View start = pages.getChildAt(i).findViewById(R.id.tv_start);
            if (start.getVisibility() == View.VISIBLE) {
                start.performClick();
            }
        }
        assertEquals(View.VISIBLE, panel.getVisibility());

        click(guide.findViewById(R.id.loading_yszc));
        Intent privacy = shadowOf(guide).getNextStartedActivity();
        UserAgreeActivity agreement = Robolectric.buildActivity(UserAgreeActivity.class, privacy).setup().get();
        // The agreement screen opened from the privacy link must show that title text somewhere in
        // its window.
        assertNotNull(withText(agreement.getWindow().getDecorView(), "隐私协议"));
        click(guide.findViewById(R.id.loading_agree));
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // Agreeing also finishes the guide activity.
        assertTrue(guide.isFinishing());
    }
}
