/*
 * Robolectric tests of the player's search screen, run against a local backend shared by the
 * class. The `search` helper taps the player's search icon, builds the activity that tap started,
 * and waits for the full catalogue. The `type` helper enters a query, taps search and waits for
 * the expected number of results. A tapped result starts an intent back to the player. The tests
 * hand that intent to the player through `onNewIntent` and check what it does next.
 */
package com.talveno.cbti.packagelv.activity;

import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.view.View;

import backend.BackendServer;

import com.talveno.cbti.R;
import com.talveno.cbti.music.MusicTestSupport;
import com.talveno.cbti.packagelv.model.MusicDetailViewNewModel;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * G3: search from the music player (Relaxmusic/searchRelaxMusic over the stand-in's catalogue): what is
 * typed is sent and only matching tracks come back; nothing found shows the empty panel; a result taken
 * opens the player on that track (another track of its page tapped then plays), and a VIP result opens the
 * buy dialog instead.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicSearchTest {
    /**
     * One backend serves every test in the class; it is started before the first test and stopped
     * after the last.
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
     * Robolectric records a started activity instead of launching it, so the search page is built
     * from the intent the player's tap recorded.
     */
    private static MusicNewSearchActivity search(MusicNew2Activity player) throws Exception {
        click(player.findViewById(R.id.imgsearch));
        Intent intent = shadowOf(player).getNextStartedActivity();
        assertEquals(MusicNewSearchActivity.class.getName(), intent.getComponent().getClassName());
        MusicNewSearchActivity page = Robolectric.buildActivity(MusicNewSearchActivity.class, intent).setup().get();
        // Seven is the whole catalogue, listed before any query is typed; waiting for it keeps a
        // later filtered count from racing the initial load.
        assertTrue(TestLogin.await(() -> page.musicList.size() == 7, 8000));
        return page;
    }

    /**
     * Waits up to 8 s for exactly `expected` results; the assertion message is the typed text, so
     * a failure names the query.
     */
    private static void type(MusicNewSearchActivity page, String text, int expected) throws Exception {
        page.editSearchmusic.setText(text);
        click(page.findViewById(R.id.imgsearch));
        assertTrue(text, TestLogin.await(() -> page.musicList.size() == expected, 8000));
    }

    @Test
    public void typedTextFindsTracksAndAResultOpensThePlayer() throws Exception {
        TestLogin.login(server, "13700137303");
        MusicNew2Activity player = MusicPlayerTest.open();
        MusicNewSearchActivity page = search(player);

        type(page, "不存在的歌", 0);
        // With zero results the empty panel is shown; the next query checks that it hides again.
        assertEquals(View.VISIBLE, page.layoutNomusic.getVisibility());

        type(page, "雨", 1);
        assertEquals("雨声", page.musicList.get(0).getTitle());
        assertEquals(View.GONE, page.layoutNomusic.getVisibility());
        layout(page.recyclerviewsearchmusic);
        click(page.recyclerviewsearchmusic.getChildAt(0));
        // Tapping a result records an intent for the player carrying the track's did and needvip
        // extras.
        Intent back = shadowOf(page).getNextStartedActivity();
        assertEquals("m101", back.getStringExtra("did"));
        assertEquals("N", back.getStringExtra("needvip"));

        // A VIP track found by search stays locked.
        MusicNewSearchActivity again = search(player);
        type(again, "呼吸", 1);
        layout(again.recyclerviewsearchmusic);
        click(again.recyclerviewsearchmusic.getChildAt(0));
        Intent vip = shadowOf(again).getNextStartedActivity();
        assertEquals("Y", vip.getStringExtra("needvip"));
        // The player gets the intent as its running instance would; a "Y" track must open the buy
        // dialog and choose nothing.
        player.onNewIntent(vip);
        assertTrue(player.payDialog.isShowing());
        assertFalse(player.isSongChosen);
    }

    @Test
    public void aTrackOfThePageOpenedFromSearchIsPlayedWhenTapped() throws Exception {
        // Every source the shadow player opens reports a 60 s length, so the player can report the
        // track's metadata.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        TestLogin.login(server, "13700137304");
        MusicTestSupport.bindMusicServices();
        // Joining the sessions lets play commands reach the services and lets their metadata come
        // back to the model, which the waits below read.
        MusicTestSupport.connectSessions();
        MusicNew2Activity player = Robolectric.buildActivity(MusicNew2Activity.class).setup().get();
        assertTrue(TestLogin.await(() -> player.musicData != null, 8000));
        MusicDetailViewNewModel model = ViewModelProviders.of(player).get(MusicDetailViewNewModel.class);

        // 风扇声, the first track of page 1, found by search plays.
        MusicNewSearchActivity page = search(player);
        type(page, "风扇", 1);
        layout(page.recyclerviewsearchmusic);
        click(page.recyclerviewsearchmusic.getChildAt(0));
        player.onNewIntent(shadowOf(page).getNextStartedActivity());
        assertTrue(TestLogin.await(() -> model.metadata.getValue() != null && "m201".equals(model.metadata.getValue().did), 5000));

        // The page's second track (篝火) tapped plays in its place.
        click(MusicPlayerTest.list(player, 1).getChildAt(1));
        assertTrue(TestLogin.await(() -> model.metadata.getValue() != null && "m202".equals(model.metadata.getValue().did), 5000));
    }
}
