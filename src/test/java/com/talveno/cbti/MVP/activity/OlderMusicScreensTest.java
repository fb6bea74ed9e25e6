/*
 * Exercises the category music list, the track detail screen, the search screen and the
 * relax-music player under Robolectric against a local backend. Each test logs in its own phone
 * number and binds the music services through MusicTestSupport before it builds a screen. The
 * player test also connects media sessions and gives ShadowMediaPlayer a playable stream.
 * Fragments held in ViewPagers are found by the "android:switcher:<pager id>:<index>" tags that
 * FragmentPagerAdapter gives them. Screens answer asynchronously, so checks wait with
 * TestLogin.await. The relax player is worked by tap and settle on a fixed 360x640dp screen drawn
 * with native graphics.
 */
package com.talveno.cbti.MVP.activity;

import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.layout;
import static com.talveno.cbti.testutil.Screens.settle;
import static com.talveno.cbti.testutil.Screens.tap;
import static com.talveno.cbti.testutil.Screens.withText;
import static com.talveno.cbti.music.MusicTestSupport.fetch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.media.universalmediaplayer.constant.SourceConstant;
import com.talveno.cbti.MVP.fragment.Music4ListFragment;
import com.talveno.cbti.MVP.viewmodel.RelaxMusicPlayerViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.music.MusicTestSupport;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;


/**
 * G4: the older music screens. The category list (Index/relaxMusicNew) shows the stand-in's categories,
 * with the membership notice only on the VIP one; a track tapped opens the track player, which shows
 * the stand-in's track (Index/pointRelaxMusic) and streams it; a VIP track shows its notice. The
 * relax-music player (Index/relaxMusic) is worked by finger taps on a 360x640dp screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderMusicScreensTest {
    /**
     * One backend is shared by all tests in the class and keeps its store between them, hence a
     * different login number per test.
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
     * Switches the category pager to the index, pauses, and then returns the page's view. It fails
     * when the fragment under that tag is not a Music4ListFragment or has no view yet, for example
     * an index past the three categories.
     */
    private static View page(MusicActivity activity, int index) throws Exception {
        activity.musicViewpager.setCurrentItem(index);
        // The condition is never true, so this is a plain 200 ms pause that lets the pager attach
        // the page; its result is ignored.
        TestLogin.await(() -> false, 200);
        Fragment f = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.music_viewpager + ":" + index);
        if (f instanceof Music4ListFragment && f.getView() != null) {
            return f.getView();
        }
        throw new AssertionError("category page " + index + " not shown");
    }

    /**
     * Builds the detail screen from the intent and waits up to 8 s until the shown name equals the
     * title. The title doubles as the failure message.
     */
    private static MusicDetailActivity track(Intent intent, String title) throws Exception {
        MusicDetailActivity detail = Robolectric.buildActivity(MusicDetailActivity.class, intent).setup().get();
        assertTrue(title, TestLogin.await(() -> title.equals(detail.tvMusicName.getText().toString()), 8000));
        return detail;
    }

    @Test
    public void categoriesLeadToTheTrackPlayerAndVipTracksStayLocked() throws Exception {
        TestLogin.login(server, "13700137304");
        MusicTestSupport.bindMusicServices();
        MusicActivity list = Robolectric.buildActivity(MusicActivity.class).setup().get();
        // The pager's adapter is filled only after the view model's result arrives, so the counts
        // below are read after this wait.
        assertTrue(TestLogin.await(() -> list.viewModel.getResult().getValue() != null, 8000));
        assertEquals(3, list.musicViewpager.getAdapter().getCount());
        assertEquals("催眠引导", list.musicViewpager.getAdapter().getPageTitle(2).toString());

        View vipPage = page(list, 2);
        assertEquals(View.VISIBLE, vipPage.findViewById(R.id.ll_buy_vip_notice).getVisibility());
        View freePage = page(list, 0);
        assertEquals(View.GONE, freePage.findViewById(R.id.ll_buy_vip_notice).getVisibility());

        RecyclerView tracks = freePage.findViewById(R.id.recycler_view);
        layout(tracks);
        click(tracks.getChildAt(0));
        // Clicking a track starts MusicDetailActivity, and that captured intent is what track
        // builds from.
        Intent open = shadowOf(list).getNextStartedActivity();
        MusicDetailActivity free = track(open, "雨声");
        assertEquals(View.GONE, free.llBuyVipNotice.getVisibility());
        // Checks that the URL the app builds for track m101 is served by the local backend as
        // audio.
        assertEquals("200 audio/wav RIFF", fetch(SourceConstant.getSingleTon().getMusicUrl("m101")));

        // A copy of the list's intent with only the track id changed opens the VIP track on the
        // same screen without going back through the list.
        Intent vipIntent = new Intent(open).putExtra("extra_music_did", "m301");
        MusicDetailActivity vip = track(vipIntent, "身体扫描放松");
        assertEquals(View.VISIBLE, vip.llBuyVipNotice.getVisibility());
        assertEquals("开通会员后可收听完整版", vip.tvBuyVipNotice.getText().toString());
    }

    @Test
    public void nextOnTheStorageRationaleAsksForThePermission() throws Exception {
        TestLogin.login(server, "13700137307");
        MusicTestSupport.bindMusicServices();
        MusicActivity list = Robolectric.buildActivity(MusicActivity.class).setup().get();
        assertTrue(TestLogin.await(() -> list.viewModel.getResult().getValue() != null, 8000));
        RecyclerView tracks = page(list, 0).findViewById(R.id.recycler_view);
        layout(tracks);
        click(tracks.getChildAt(0));
        MusicDetailActivity track = track(shadowOf(list).getNextStartedActivity(), "雨声");

        // Storage was refused once, so sharing first explains why; 下一步 goes on to the system's ask.
        shadowOf(track.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        click(track.findViewById(R.id.img_share));
        // The rationale is the last dialog the screen showed, so the latest dialog is cast without
        // a search.
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        click(rationale.getButton(DialogInterface.BUTTON_POSITIVE));
        // A recorded request shows that the positive button went on to requestPermissions.
        ShadowActivity.PermissionsRequest asked = shadowOf(track).getLastRequestedPermission();
        assertNotNull(asked);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
    }

    @Test
    public void theOlderSearchFindsTracksByWhatIsTyped() throws Exception {
        TestLogin.login(server, "13700137305");
        MusicTestSupport.bindMusicServices();
        MusicActivity list = Robolectric.buildActivity(MusicActivity.class).setup().get();
        click(list.findViewById(R.id.fr_search));
        Intent intent = shadowOf(list).getNextStartedActivity();
        MusicSearchActivity search = Robolectric.buildActivity(MusicSearchActivity.class, intent).setup().get();
        // The screen first searches with no text (every track); searches may answer in any order.
        assertTrue(TestLogin.await(() -> search.recyclerview.getAdapter() != null
                && search.recyclerview.getAdapter().getItemCount() == 7, 8000));

        // Each text change starts a new search. Only the search for this text leaves one result,
        // so the count settles at 1.
        search.etMusicSearch.setText("海");
        assertTrue(TestLogin.await(() -> search.recyclerview.getAdapter() != null
                && search.recyclerview.getAdapter().getItemCount() == 1, 8000));
        // Laid out before the first row is read, since the list has no children until then.
        layout(search.recyclerview);
        assertEquals("海浪", ((android.widget.TextView) search.recyclerview.getChildAt(0)
                .findViewById(R.id.item_music_title)).getText().toString());

        // Text that matches no track switches the screen to its empty view with the explanatory
        // message.
        search.etMusicSearch.setText("没有这首");
        assertTrue(TestLogin.await(() -> search.musicSearchNoDataShow.getVisibility() == View.VISIBLE, 8000));
        assertEquals("暂无此歌曲，本曲库仅针对APP内睡眠情绪放松音乐搜索", search.tvSearchResult.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRelaxMusicPlayerShowsTheCatalogueInTabsAndPlaysWhatIsTapped() throws Exception {
        // Every source reports a 600000 ms duration with no preparation delay, so playback can
        // start in the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0)); // the stream plays
        TestLogin.login(server, "13700137306");
        MusicTestSupport.bindMusicServices();
        MusicTestSupport.connectSessions();
        RelaxMusicActivity relax = Robolectric.buildActivity(RelaxMusicActivity.class).setup().get();
        // Page 0 of the activity's pager is the player and page 1 is the catalogue.
        View player = relax.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0").getView();

        // 推荐列表 leads to the catalogue page; its tabs switch; a track tapped plays on the player page.
        tap(relax, player.findViewById(R.id.ll_recommend_list));
        settle(relax);
        // The catalogue page is read after settle, once the pager has attached it.
        View list = relax.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1").getView();
        TabLayout tabs = list.findViewById(R.id.tab_layout);
        assertTrue(TestLogin.await(() -> tabs.getTabCount() == 3, 8000));
        // The player reports a track this catalogue lacks (one from another music screen): the
        // purchase hint is cleared and follows the tracks played after it.
        RelaxMusicPlayerViewModel.MusicItem elsewhere = new RelaxMusicPlayerViewModel.MusicItem();
        elsewhere.did = "n1";
        // The view model is scoped to the activity, so setting currentMusic here reaches the same
        // instance the player and catalogue pages observe.
        ViewModelProviders.of(relax).get(RelaxMusicPlayerViewModel.class).currentMusic.setValue(elsewhere);
        settle(relax);
        assertEquals("催眠引导", String.valueOf(tabs.getTabAt(2).getText()));
        settle(relax);
        // The TabLayout's first child is its tab strip, and child 2 of the strip is the third
        // tab's view, which is tapped as a finger would tap it.
        tap(relax, ((ViewGroup) tabs.getChildAt(0)).getChildAt(2));
        settle(relax);
        assertEquals(2, ((ViewPager) list.findViewById(R.id.view_pager)).getCurrentItem());
        // The tab pages sit in the catalogue fragment's child manager and use the same pager id as
        // the outer pager, so their tag is looked up inside that manager only.
        Fragment tab = relax.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1")
                .getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":2");
        tap(relax, ((RecyclerView) tab.getView().findViewById(R.id.recycler_view)).getChildAt(0));
        settle(relax);
        // Playing a track from the catalogue moves the outer pager back to the player page.
        assertEquals(0, relax.view_pager.getCurrentItem());
        TextView title = player.findViewById(R.id.tv_title);
        RelaxMusicPlayerViewModel state = ViewModelProviders.of(relax).get(RelaxMusicPlayerViewModel.class);
        // Waits for both the new title and the playing state, since the two are updated
        // separately.
        assertTrue(TestLogin.await(() -> title.getText().toString().contains("身体扫描放松") && Boolean.TRUE.equals(state.isPlaying.getValue()), 8000));
        TextView hint = list.findViewById(R.id.tv_click_to_buy_music);
        // The purchase hint, cleared by the unknown track "n1", now follows the track just played.
        assertTrue(TestLogin.await(() -> hint.getText().toString().startsWith("正在试听-身体扫描放松"), 5000));

        // Play/pause toggles, so two taps go from playing to paused and back.
        tap(relax, player.findViewById(R.id.btn_play_pause));
        assertTrue(TestLogin.await(() -> Boolean.FALSE.equals(state.isPlaying.getValue()), 5000));
        tap(relax, player.findViewById(R.id.btn_play_pause));
        assertTrue(TestLogin.await(() -> Boolean.TRUE.equals(state.isPlaying.getValue()), 5000));

        // A single tap on the loop button is expected to show a count of 2.
        tap(relax, player.findViewById(R.id.btn_loop_count));
        assertEquals("2", ((TextView) player.findViewById(R.id.tv_loop_count)).getText().toString());

        // 指导语 shows the track's guidance in place of the disc; 视频 slides up the video panel, which closes.
        tap(relax, player.findViewById(R.id.btn_instruction));
        settle(relax);
        // isShown also requires every parent to be visible, so this proves the guidance text has
        // taken the disc's place on screen.
        assertTrue(withText(player, "平躺，双手放在身体两侧").isShown());
        tap(relax, player.findViewById(R.id.btn_video));
        settle(relax);
        assertTrue(relax.findViewById(R.id.main_video_show).isShown());
        tap(relax, relax.findViewById(R.id.main_video_show_close_click));
        settle(relax);

        // The close button finishes the activity.
        tap(relax, relax.findViewById(R.id.btn_close));
        assertTrue(relax.isFinishing());
    }
}
