/*
 * Exercises the card test screens against a local backend started once for the class. The main
 * test first shows that starting without details only raises a toast. It then fills the details
 * through their pickers, checks that starting opens the game and keeps the details locally, and
 * hands the result screen a ready-made round instead of playing one. It then follows the saved
 * round into the backend store, the history list and the detail reload. Two shorter tests cover
 * resuming with no locally saved cards and opening the menu with no logged-in user. Calls to
 * backend endpoints are counted before and after each action, so earlier traffic on the shared
 * server does not matter.
 */
package com.talveno.cbti.diary;

import static com.talveno.cbti.diary.DiaryTestSupport.rowWithText;
import static com.talveno.cbti.testutil.Screens.calls;
import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.layout;
import static com.talveno.cbti.testutil.Screens.pickerConfirm;
import static com.talveno.cbti.testutil.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.activity.WskxPersonalInfoActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.WskxCardHistoryActivity;
import com.talveno.cbti.activity.WskxCardMenuActivity;
import com.talveno.cbti.activity.WskxCardTestActivity;
import com.talveno.cbti.activity.WskxTestResultActivity;
import com.talveno.cbti.model.WskxResult;
import com.talveno.cbti.model.WskxServerResult;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.talveno.cbti.utils.UserSPUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * E6: the card test starts from the menu after the player's details are filled in; a finished
 * round is sent with those details (Wskx/SaveBaseInfo) and listed in the history (Wskx/wskxList),
 * whose entry shows the round's cards again (Wskx/wskxDetail).
 */
@RunWith(RobolectricTestRunner.class)
public class CardTestTest {
    /**
     * Started before the first test and stopped after the last, so its store and call counts carry
     * across tests.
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

    /**
     * Taps a details row and then the confirm button of the picker it opens, so the field takes
     * whatever the picker first shows.
     */
    private static void pick(WskxPersonalInfoActivity info, int rowId) {
        click(info.findViewById(rowId));
        click(pickerConfirm(info.getWindow().getDecorView()));
    }

    @Test
    public void theDetailsAreNeededToStartAndARoundIsKeptInTheHistory() throws Exception {
        // The login reply supplies the userid for store lookups and the utoken placed in the
        // round.
        JSONObject login = TestLogin.login(server, "13700137801");
        WskxCardMenuActivity menu = Robolectric.buildActivity(WskxCardMenuActivity.class).setup().get();
        click(menu.findViewById(R.id.img_start_game));
        Intent toInfo = shadowOf(menu).getNextStartedActivity();
        WskxPersonalInfoActivity info = Robolectric.buildActivity(WskxPersonalInfoActivity.class, toInfo).setup().get();

        // With every field empty, pressing start only shows the toast checked next; no game is
        // started.
        click(info.findViewById(R.id.btn_start_game));
        assertEquals("请把上面的信息填写完整", ShadowToast.getTextOfLatestToast());

        ((EditText) info.findViewById(R.id.et_name)).setText("李四");
        pick(info, R.id.ll_sex);
        pick(info, R.id.ll_birth);
        pick(info, R.id.ll_edu);
        click(info.findViewById(R.id.btn_start_game));
        Intent toGame = shadowOf(info).getNextStartedActivity();
        assertEquals(WskxCardTestActivity.class.getName(), toGame.getComponent().getClassName());
        // Before the game opens, the filled details are kept locally under WSKX_PERSONAL_INFO; the
        // name is checked to show they were written.
        assertTrue(UserSPUtil.getString("WSKX_PERSONAL_INFO").contains("李四"));

        // the round the game hands to the result screen when it is over
        WskxResult played = new WskxResult("b1t1", "blue", 1, "triangle", "2026-01-05 10:00:00.000", "2026-01-05 10:00:05.000", "true", "color", "0", "1", "r1t", "0");
        // The round wraps the single card result with the user's token and the round's start and
        // end times, the same object the result screen expects in its wskxResult extra.
        WskxServerResult round = new WskxServerResult(login.getString("utoken"), "0", "2026-01-05 10:00:00.000", "2026-01-05 10:05:00.000", Arrays.asList(played));
        Intent toResult = new Intent().putExtra("wskxResult", round);
        // The component is named explicitly with the app package, so the intent targets the result
        // screen directly.
        toResult.setClassName("com.talveno.cbti", WskxTestResultActivity.class.getName());
        // Baseline count of save calls; the wait below passes only on a new call made by this
        // result screen.
        int saves = calls(server, "Wskx/SaveBaseInfo");
        Robolectric.buildActivity(WskxTestResultActivity.class, toResult).setup();
        assertTrue(TestLogin.await(() -> calls(server, "Wskx/SaveBaseInfo") > saves, 5000));
        // The round is stored with the details entered earlier, not with details carried in the
        // round.
        JSONObject stored = server.store().first("wskx", "userid", login.getString("userid"));
        assertEquals("李四", stored.getString("realname"));
        assertEquals(1, stored.getJSONArray("cards").size());
        // One card that was answered correctly gives a summary counting one card and one correct.
        assertTrue(stored.getString("text").startsWith("共1张，正确1张"));

        WskxCardHistoryActivity history = Robolectric.buildActivity(WskxCardHistoryActivity.class).setup().get();
        // The history screen's first RecyclerView holds the rounds.
        RecyclerView rows = (RecyclerView) DiaryTestSupport.all(history.getWindow().getDecorView(), RecyclerView.class).get(0);
        assertTrue(TestLogin.await(() -> {
            // The list is laid out on every poll so rows for data that has arrived are attached as
            // children; its child count is read only after this.
            layout(rows);
            return rows.getChildCount() == 1;
        }, 5000));
        click(rows.getChildAt(0));
        Intent toDetail = shadowOf(history).getNextStartedActivity();
        assertNotNull(toDetail);
        // The history row passes the stored round's id as roundid, tying the entry to the record
        // found in the store.
        assertEquals(stored.getString("id"), toDetail.getStringExtra("roundid"));
        int details = calls(server, "Wskx/wskxDetail");
        // The same result screen, opened with roundid instead of a round, loads the cards from the
        // detail endpoint.
        Robolectric.buildActivity(WskxTestResultActivity.class, toDetail).setup();
        assertTrue(TestLogin.await(() -> calls(server, "Wskx/wskxDetail") > details, 5000));
    }

    @Test
    public void continuingWithNoSavedCardsStartsTheRound() throws Exception {
        TestLogin.login(server, "13700137802");
        // Clears the locally saved card results, so continueGame has nothing to resume.
        GreenDaoDBUtil.getDaoSession().getWskxResultDao().deleteAll();
        Intent intent = new Intent().putExtra("type", "continueGame");
        intent.setClassName("com.talveno.cbti", WskxCardTestActivity.class.getName());
        WskxCardTestActivity game = Robolectric.buildActivity(WskxCardTestActivity.class, intent).setup().get();
        // The first card becoming enabled is taken as the round having started.
        assertTrue(TestLogin.await(() -> game.findViewById(R.id.iv_game_one).isEnabled(), 3000));
    }

    @Test
    public void theMenuOpensWhenTheSessionIsGone() throws Exception {
        TestLogin.logout(); // as when the app process comes back without the stored user
        WskxCardMenuActivity menu = Robolectric.buildActivity(WskxCardMenuActivity.class).setup().get();
        // Passing only requires the menu to build and attach its window without a stored user.
        assertTrue(menu.getWindow().getDecorView().isAttachedToWindow());
    }
}
