/*
 * Drives the main screen's tabs under Robolectric against one BackendServer per class, logging a
 * fresh user in with TestLogin before each test and opening MainActivity through
 * HomeTabTest.openMain. The helpers work together: open clicks a tab button and polls until page
 * finds a loaded fragment of the wanted class anywhere in the fragment tree, clickRow waits for a
 * row's view holder before clicking it, and next reads the class of the activity the main screen
 * started. Rows are seeded either on the server's store or in the GreenDao database before a
 * screen opens, and each test then follows one tap to the intent it starts.
 */
package com.talveno.cbti.shell;

import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.layout;
import static com.talveno.cbti.testutil.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.activity.SleepDiaryActivity;
import com.talveno.cbti.MVP.fragment.ActiveListFragment;
import com.talveno.cbti.MVP.fragment.ChoicenessFragment;
import com.talveno.cbti.MVP.fragment.MessageFragment;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.activity.ChallengeInfosActivity;
import com.talveno.cbti.activity.CommentMessageActivity;
import com.talveno.cbti.activity.CommunityInfoActivity;
import com.talveno.cbti.activity.DoctorInfoActivity;
import com.talveno.cbti.activity.MainActivity;
import com.talveno.cbti.activity.MySleepCoinActivity;
import com.talveno.cbti.activity.PaymentActivity;
import com.talveno.cbti.activity.WskxCardMenuActivity;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.CommentMessage;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.packagelv.fragment.MyPersonalNewFragment;
import com.talveno.cbti.packagening.Activity.BxkcInfoActivity;
import com.talveno.cbti.packagening.Fragment.SelectGoodFragment;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;

import de.greenrobot.event.EventBus;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * B5-B8, I2: the courses, messages, discover and "My" tabs of the main screen, each showing what the
 * stand-in or the local store holds, and a tap on an entry opening its screen; two comment replies
 * (B6) are two rows a finger reaches on a 360x640dp phone.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * Shared by every test of the class; each test logs in with a different phone number against
     * this single server and store.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // LocalBackend.start sets cbti.server, so it has to run before any activity in the class
        // makes a request.
        server = LocalBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        // Stopped once, after the last test of the class.
        server.stop();
    }

    /** The loaded page of this class anywhere under the main screen's fragments, or null. */
    static <T extends Fragment> T page(List<Fragment> fragments, Class<T> cls) {
        // Depth-first: a fragment's children are searched before its next sibling, so the first
        // match in that order is returned.
        for (Fragment f : fragments) {
            // A fragment whose view is still null has no laid-out page; skipping it lets callers
            // use getView() on the result without a null check.
            if (cls.isInstance(f) && f.getView() != null) {
                return cls.cast(f);
            }
            // Reached also when the class matched but had no view, so a nested instance with a
            // view can still be found.
            T inner = page(f.getChildFragmentManager().getFragments(), cls);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Polls up to 5000 ms; the assertion message is the page class's simple name, so a timeout
     * shows which tab failed to load.
     */
    static <T extends Fragment> T open(MainActivity main, int tab, Class<T> cls) throws Exception {
        click(main.findViewById(tab));
        assertTrue(cls.getSimpleName(), TestLogin.await(() -> page(main.getSupportFragmentManager().getFragments(), cls) != null, 5000));
        return page(main.getSupportFragmentManager().getFragments(), cls);
    }

    /**
     * RecyclerView only creates holders for laid-out rows, so a row off screen must be scrolled to
     * and laid out first, as the activities list is before clicking position 2.
     */
    static void clickRow(RecyclerView list, int position) throws Exception {
        assertTrue(TestLogin.await(() -> list.findViewHolderForAdapterPosition(position) != null, 5000));
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * getNextStartedActivity consumes the oldest intent not yet read and gives null when there is
     * none; callers clear the queue first so it is the one from their tap.
     */
    static String next(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void coursesTabListsTheStoredCategories() throws Exception {
        TestLogin.login(server, "13600136021");
        MainActivity main = HomeTabTest.openMain();
        SelectGoodFragment courses = open(main, R.id.rb_appointment, SelectGoodFragment.class);
        RecyclerView list = courses.getView().findViewById(R.id.recycler_selectgood);
        // The list fills once the server answers, so the item count of 2 is polled rather than
        // read once.
        assertTrue(TestLogin.await(() -> list.getAdapter().getItemCount() == 2, 5000));
        // B5: a course opens with its lessons; a locked one offers the course, whose buy leads to the pay screen
        clickRow(list, 0);
        // If the queue runs out before a BxkcInfoActivity intent, course becomes null and
        // getComponent throws, failing the test.
        Intent course = shadowOf(main).getNextStartedActivity();
        while (!BxkcInfoActivity.class.getName().equals(course.getComponent().getClassName())) {
            course = shadowOf(main).getNextStartedActivity(); // past the home page's first-use guides
        }
        // Robolectric records a started intent without launching it, so the course screen is built
        // from that intent by hand.
        BxkcInfoActivity page = Robolectric.buildActivity(BxkcInfoActivity.class, course).setup().get();
        RecyclerView lessons = page.findViewById(R.id.recycler_fragment_kclist);
        // Both a set adapter and exactly three lessons are waited for, since the adapter is null
        // until the lessons arrive.
        assertTrue(TestLogin.await(() -> lessons.getAdapter() != null && lessons.getAdapter().getItemCount() == 3, 5000));
        assertTrue(((TextView) page.findViewById(R.id.tv_bxkcinfo)).getText().toString().startsWith("认识失眠的成因"));
        // Forces measure and layout so view holders exist for clickRow.
        layout(lessons);
        // Position 2 is the third lesson; tapping it shows the purchase dialog instead of starting
        // the lesson.
        clickRow(lessons, 2);
        // the course is offered, and quoted, at its own price
        assertEquals("￥19.90", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mainpay_r3_money)).getText().toString());
        // The dialog's option row starts the payment screen; peekNextStartedActivity is used in
        // the wait so the intent is still there to be read after it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.mainpay_r3));
        assertTrue(TestLogin.await(() -> shadowOf(page).peekNextStartedActivity() != null, 5000));
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        // Three formats of one price are checked: the dialog's "￥19.90", the extra's bare "19.90",
        // and the pay screen's yen sign followed by a space.
        assertEquals("19.90", pay.<PaymentData>getParcelableExtra("paymentData").getAmount());
        PaymentActivity payment = org.robolectric.Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        assertTrue(TestLogin.await(() -> "\u00a5 19.90".contentEquals(((TextView) payment.findViewById(R.id.tv_real_price)).getText()), 5000));
    }

    @Test
    public void messagesTabListsStoredNoticesAndAFingerTapReadsAndOpensEach() throws Exception {
        TestLogin.login(server, "13600136022");
        // Each notice is a title and a push type; the push type chooses the screen a tap opens,
        // push104 leading to BuyVipActivity and push101 to MySleepCoinActivity below.
        String[][] notices = {{"会员福利", "push104"}, {"睡眠币到账", "push101"}};
        for (int i = 0; i < notices.length; i++) {
            ActiveMessage message = new ActiveMessage();
            message.setTitle(notices[i][0]);
            message.setPushtype(notices[i][1]);
            // Both start unread with badge 1, so the tab badge starts at 2 and drops by one per
            // notice read.
            message.setReaded("0");
            message.setBadge(1);
            message.setMessagekey("k" + i);
            // With i = 1 the second notice is 60000 ms older, so it is the second row.
            message.setUpdateTime(System.currentTimeMillis() - i * 60000L); // the first lies on top
            GreenDaoDBUtil.getDaoSession().getActiveMessageDao().insert(message);
        }

        MainActivity main = HomeTabTest.openMain();
        TextView badge = main.findViewById(R.id.main_message_pop);
        // Read before the tab opens: the badge counts the stored unread notices on launch.
        assertEquals("2", badge.getText().toString());
        MessageFragment messages = open(main, R.id.rb_message, MessageFragment.class);
        RecyclerView list = messages.getView().findViewById(R.id.recyclerview);
        // Not polled: the rows come from the local database rather than from the server.
        assertEquals(2, list.getAdapter().getItemCount());
        // Drops the intents started while the main screen opened, so next returns only the one
        // from the tap.
        shadowOf(main).clearNextStartedActivities();
        tap(main, list.getChildAt(0));
        assertEquals(BuyVipActivity.class.getName(), next(main));
        // After the second read the badge is hidden (GONE) rather than showing 0.
        assertEquals("1", badge.getText().toString());
        tap(main, list.getChildAt(1));
        assertEquals(MySleepCoinActivity.class.getName(), next(main));
        assertEquals(View.GONE, badge.getVisibility());
        // Both rows end marked read ("1") in the database, not only on screen.
        for (ActiveMessage read : GreenDaoDBUtil.getDaoSession().getActiveMessageDao().loadAll()) {
            assertEquals("1", read.getReaded());
        }
    }

    @Test
    public void aSleepDiaryReminderOpensOnlyTheDiary() throws Exception {
        TestLogin.login(server, "13600136026");
        ActiveMessage message = new ActiveMessage();
        message.setTitle("记录今晚的睡眠日记");
        // This notice has both a push type and a type of sleep.
        message.setPushtype("push213");
        message.setType("sleep");
        message.setReaded("0");
        message.setBadge(1);
        message.setMessagekey("k0");
        message.setUpdateTime(System.currentTimeMillis());
        GreenDaoDBUtil.getDaoSession().getActiveMessageDao().insert(message);

        MainActivity main = HomeTabTest.openMain();
        MessageFragment messages = open(main, R.id.rb_message, MessageFragment.class);
        RecyclerView list = messages.getView().findViewById(R.id.recyclerview);
        shadowOf(main).clearNextStartedActivities();
        tap(main, list.getChildAt(0));
        assertEquals(SleepDiaryActivity.class.getName(), next(main));
        // Nothing follows the diary in the queue, so the tap started exactly one screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void twoCommentRepliesShowAsTwoRowsAndAFingerOpensTheSecond() throws Exception {
        TestLogin.login(server, "13600136025");
        // With t1 inserted last and on top, the second row is t2.
        for (String did : new String[]{"t2", "t1"}) { // the latest lies on top
            CommentMessage reply = new CommentMessage();
            reply.setOthername("医生" + did);
            reply.setContent("回复" + did);
            reply.setTitle("睡眠限制疗法");
            reply.setType("trend");
            reply.setDid(did);
            reply.setReaded("0");
            // The send time is today's date only, without a time of day.
            reply.setSendtime(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            GreenDaoDBUtil.getDaoSession().getCommentMessageDao().insert(reply);
        }
        // Opened directly rather than through the messages tab; it reads the stored replies
        // itself.
        CommentMessageActivity page = Robolectric.buildActivity(CommentMessageActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.comment_message_rcy);
        // getChildCount counts attached row views, not adapter items, so 2 shows both rows were
        // laid out on this screen size.
        assertEquals(2, list.getChildCount());
        tap(page, list.getChildAt(1));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CommunityInfoActivity.class.getName(), next.getComponent().getClassName());
        // The reply's did is what the opened screen receives as trendid.
        assertEquals("t2", next.getStringExtra("trendid"));
    }

    @Test
    public void discoverTabShowsTheFeedAndTheActivities() throws Exception {
        TestLogin.login(server, "13600136023");
        MainActivity main = HomeTabTest.openMain();
        ChoicenessFragment feed = open(main, R.id.rb_community, ChoicenessFragment.class);
        RecyclerView doctors = feed.getView().findViewById(R.id.rcy_doctor);
        // Three doctors are waited for, since the feed fills from the server.
        assertTrue(TestLogin.await(() -> doctors.getAdapter() != null && doctors.getAdapter().getItemCount() == 3, 5000));
        // Drops earlier intents so next reports only the doctor row's screen.
        shadowOf(main).clearNextStartedActivities();
        clickRow(doctors, 0);
        assertEquals(DoctorInfoActivity.class.getName(), next(main));
        // I2: the banners hold the seed challenge after the three activities; its tap opens the challenge
        RecyclerView banners = feed.getView().findViewById(R.id.banner_recyclerview);
        // A holder of view type 0 is created and bound by hand, so no pager scrolling is needed to
        // reach the banner.
        RecyclerView.ViewHolder banner = banners.getAdapter().createViewHolder(banners, 0);
        banners.getAdapter().bindViewHolder(banner, 303); // the looping pager's fourth banner
        click(banner.itemView.findViewById(R.id.banner_img));
        // The challenge id c1 comes with the seed data the server starts with.
        Intent challenge = shadowOf(main).getNextStartedActivity();
        assertEquals(ChallengeInfosActivity.class.getName(), challenge.getComponent().getClassName());
        assertEquals("c1", challenge.getStringExtra("challengeid"));

        // Posting goto_active on the default EventBus reaches the activities list without clicking
        // a tab button.
        EventBus.getDefault().post(new EventBusModel("goto_active", ""));
        // Found by searching the fragment tree again, since it is not reached through open.
        assertTrue(TestLogin.await(() -> page(main.getSupportFragmentManager().getFragments(), ActiveListFragment.class) != null, 5000));
        RecyclerView actives = page(main.getSupportFragmentManager().getFragments(), ActiveListFragment.class).getView().findViewById(R.id.activity_rcy);
        assertTrue(TestLogin.await(() -> actives.getAdapter() != null && actives.getAdapter().getItemCount() == 3, 5000));
        // E6: the card test, listed with its datatype, opens its menu
        actives.scrollToPosition(2);
        com.talveno.cbti.testutil.Screens.layout(actives);
        clickRow(actives, 2);
        assertEquals(WskxCardMenuActivity.class.getName(), next(main));
    }

    @Test
    public void myTabShowsTheAccount() throws Exception {
        JSONObject login = TestLogin.login(server, "13600136024");
        // The name is set on the stored user record after login, so the tab shows it only once it
        // fetches the account from the server; hence the polling below.
        server.store().first("users", "userid", login.getString("userid")).put("othername", "小眠");
        MainActivity main = HomeTabTest.openMain();
        MyPersonalNewFragment my = open(main, R.id.rb_my, MyPersonalNewFragment.class);
        TextView name = my.getView().findViewById(R.id.tv_my_user_name);
        assertTrue(TestLogin.await(() -> "小眠".equals(name.getText().toString()), 5000));
    }
}
