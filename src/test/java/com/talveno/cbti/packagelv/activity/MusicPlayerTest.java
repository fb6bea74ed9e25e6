package com.talveno.cbti.packagelv.activity;

import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.layout;
import static com.talveno.cbti.testutil.Screens.withText;
import static com.talveno.cbti.music.MusicTestSupport.fetch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import backend.BackendServer;

import com.talveno.cbti.music.MusicTestSupport;

import com.media.universalmediaplayer.constant.SourceConstant;
import com.talveno.cbti.R;
import com.talveno.cbti.packagelv.adapter.MusicAdapter1;
import com.talveno.cbti.packagelv.entity.MusiclistBean;
import com.talveno.cbti.packagelv.fragment.MusicFragmentNew;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Collections;

/**
 * G1: the music player shows the stand-in's categories and tracks (Relaxmusic/getRelaxMusicLists); a VIP
 * track stays locked for a user who has not paid (buy dialog, nothing chosen), a free track is chosen and its
 * stream (play/init, built by the player's SourceConstant) is served and counted.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = LocalBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    static MusicNew2Activity open() throws Exception {
        MusicTestSupport.bindMusicServices();
        MusicNew2Activity page = Robolectric.buildActivity(MusicNew2Activity.class).setup().get();
        assertTrue("music list loaded", TestLogin.await(() -> page.musicData != null, 8000));
        return page;
    }

    static MusicFragmentNew page(MusicNew2Activity activity, int index) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MusicFragmentNew && f.getArguments() != null
                    && f.getArguments().getInt("extra_list_index", -1) == index && f.getView() != null) {
                return (MusicFragmentNew) f;
            }
        }
        throw new AssertionError("music page " + index + " not shown");
    }

    static RecyclerView list(MusicNew2Activity activity, int index) {
        RecyclerView list = page(activity, index).getView().findViewById(R.id.recycler_view);
        layout(list);
        return list;
    }

    @Test
    public void aVipTrackStaysLockedAndAFreeTrackIsStreamed() throws Exception {
        TestLogin.login(server, "13700137301");
        MusicNew2Activity activity = open();
        MusiclistBean data = activity.musicData;
        assertEquals(3, data.getMusicdata().size());
        assertEquals("催眠引导", data.getMusicdata().get(2).getTitle());
        MusiclistBean.MusicdataBean.ListsBean vip = data.getMusicdata().get(2).getLists().get(0);
        assertEquals("Y", vip.getNeedvip());

        // The VIP page: tapping its first track opens the buy dialog and plays nothing.
        activity.musicViewpager.setCurrentItem(2);
        TestLogin.await(() -> false, 200);
        RecyclerView vipList = list(activity, 2);
        assertNotNull(withText(vipList, "身体扫描放松"));
        click(vipList.getChildAt(0));
        assertNotNull(activity.payDialog);
        assertTrue(activity.payDialog.isShowing());
        assertTrue(activity.selectedSongs.isEmpty());

        // A free track of the list page is chosen and its stream is served.
        activity.payDialog.dismiss();
        activity.musicViewpager.setCurrentItem(1);
        TestLogin.await(() -> false, 200);
        RecyclerView freeList = list(activity, 1);
        click(freeList.getChildAt(0));
        String did = data.getMusicdata().get(1).getLists().get(0).getDid();
        assertTrue(data.getMusicdata().get(1).getLists().get(0).isplay());
        assertEquals(did, activity.currentSong.getDid());
        // The player's source (set by the activity's presenter for this user) streams it, and the play
        // is counted in the list shown next.
        assertEquals("200 audio/wav RIFF", fetch(SourceConstant.getSingleTon().getMusicUrl(did)));
        activity.detailPresenter.loadMusicList(activity);
        assertTrue(TestLogin.await(() -> "1".equals(activity.musicData.getMusicdata().get(1).getLists().get(0).getViewnum()), 8000));
    }

    @Test
    public void aRowThatStopsPlayingStopsSpinningItsDisk() {
        // Paused, the clock and so the disc's turn move only as the test says, a frame at a time.
        ShadowChoreographer.setPaused(true);
        MusiclistBean.MusicdataBean.ListsBean track = new MusiclistBean.MusicdataBean.ListsBean();
        track.setNeedvip("N");
        track.setIsplay(true);
        MusicAdapter1 adapter = new MusicAdapter1(RuntimeEnvironment.getApplication(), Collections.singletonList(track));
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        RecyclerView.ViewHolder row = adapter.createViewHolder(parent, 0);
        View disk = row.itemView.findViewById(R.id.img_playdisk);
        adapter.bindViewHolder(row, 0);
        turn(2000);
        float turned = disk.getRotation();
        assertTrue(turned > 0);

        // The row is rebound as not playing: its disc is hidden and no longer turns.
        track.setIsplay(false);
        adapter.bindViewHolder(row, 0);
        turn(2000);
        assertEquals(turned, disk.getRotation(), 0f);
    }

    private static void turn(int millis) {
        for (int t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
