package com.media.universalmediaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.media.universalmediaplayer.constant.SourceConstant;
import com.media.universalmediaplayer.service.MusicService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * MusicManager drives its MusicService over the media session: a queue of tracks plays, pauses,
 * skips and stops after the counted number of tracks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicManagerTest {
    private final List<Integer> states = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private MusicManager manager;

    @Before
    public void setUp() {
        SourceConstant.getSingleTon().setData("http://music.test/v3/patient/", "u1", "k");
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(1000, 0);
            }
        });
        ServiceController<MusicService> service = Robolectric.buildService(MusicService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                        new ComponentName(RuntimeEnvironment.getApplication(), MusicService.class),
                        service.get().onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = new MusicManager(activity, new MusicManager.OnAudioStatusChangeListener() {
            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                states.add(state.getState());
            }

            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {
                titles.add(metadata.getDescription().getTitle().toString());
            }
        });
        manager.init();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MusicInfo track(String did, String title, int playnum) {
        MusicInfo info = new MusicInfo();
        info.did = did;
        info.title = title;
        info.playnum = playnum;
        return info;
    }

    private int lastState() {
        return states.get(states.size() - 1);
    }

    private String lastTitle() {
        return titles.get(titles.size() - 1);
    }

    @Test
    public void playsPausesAndSkipsThroughTheQueue() {
        manager.playMusicList(Arrays.asList(track("1", "Rain", 1), track("2", "Sea", 1), track("3", "Wind", 1)), 1, 0);
        idle();
        assertEquals("Sea", lastTitle());
        assertEquals(PlaybackStateCompat.STATE_PLAYING, lastState());

        assertTrue(manager.pause());
        idle();
        assertEquals(PlaybackStateCompat.STATE_PAUSED, lastState());

        manager.play();
        idle();
        assertEquals(PlaybackStateCompat.STATE_PLAYING, lastState());

        manager.skipToNext();
        idle();
        assertEquals("Wind", lastTitle());
        assertEquals(PlaybackStateCompat.STATE_PLAYING, lastState());

        // Past the end of the queue playback stops with an error.
        manager.skipToNext();
        idle();
        assertEquals(PlaybackStateCompat.STATE_ERROR, lastState());

        manager.skipToIndex(0);
        idle();
        assertEquals("Rain", lastTitle());
        assertEquals(PlaybackStateCompat.STATE_PLAYING, lastState());
    }

    @Test
    public void aTrackIsRepeatedItsPlayCountThenPlaybackStops() {
        manager.playMusicList(Arrays.asList(track("1", "Rain", 2)), 0, 0);
        idle();
        assertEquals(PlaybackStateCompat.STATE_PLAYING, lastState());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        assertEquals("played once of two: still playing", PlaybackStateCompat.STATE_PLAYING, lastState());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        assertEquals(PlaybackStateCompat.STATE_STOPPED, lastState());
    }

    @Test
    public void theCountDownCountsFinishedTracksAndFlagsTheLastOne() {
        CountDownHelper helper = CountDownHelper.getInstance();
        final List<Integer> counts = new ArrayList<>();
        final List<Integer> rests = new ArrayList<>();
        helper.setCountDownListener(new CountDownHelper.CountDownListener() {
            @Override
            public void onNotifyRestMills(int restMills) {
                rests.add(restMills);
            }

            @Override
            public void onPlayCountChange(int playCount) {
                counts.add(playCount);
            }
        });
        manager.resetCountDownMessage();
        helper.countMills = 400;
        manager.playMusicList(Arrays.asList(track("1", "Rain", Integer.MAX_VALUE), track("2", "Sea", Integer.MAX_VALUE)), 0, 0);
        manager.updateMusicCoundDownTime(2);
        idle();
        assertEquals(Arrays.asList(400), rests);
        assertFalse(helper.shouldDountDown);

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        assertEquals(Arrays.asList(1), counts);
        assertFalse(helper.shouldDountDown);

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        assertEquals(Arrays.asList(1, 2), counts);
        assertTrue(helper.shouldDountDown);

        manager.resetCountDownMessage();
        idle();
        assertFalse(helper.shouldDountDown);
        assertEquals(0, helper.countMills);
    }
}
