/*
 * Drives the service side of playback through the session callback and Robolectric's main looper,
 * recording every playback state and every track title the stack reports so that each test can
 * assert the latest ones. setUp wires a QueueManager and a PlaybackManager together: a change of
 * queue index makes the manager play, and each state the manager reports is added to states. The
 * shadow player gives every source a 1000 ms length, so one 1100 ms idle lets exactly one play of
 * a track finish. The count-down tests read the CountDownHelper singleton's fields directly.
 */
package com.media.universalmediaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.media.universalmediaplayer.callback.LocalPlayback;
import com.media.universalmediaplayer.constant.SourceConstant;
import com.media.universalmediaplayer.utils.MusicConvertUtil1;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The music service's side of a MusicManager: PlaybackManager, QueueManager and LocalPlayback
 * joined as MusicService joins them, sent the session commands and custom actions MusicManager
 * sends. (Robolectric's MediaController does not pass transport controls on to a session, so the
 * commands go to the session callback directly.) Tracks last 1 s.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicPlaybackTest {
    /**
     * States in the order they were reported; lastState reads the end of this list, so it throws
     * if nothing has been reported yet.
     */
    private final List<Integer> states = new ArrayList<>();
    /**
     * Titles from each metadata change QueueManager announced, in order, so lastTitle gives the
     * current track.
     */
    private final List<String> titles = new ArrayList<>();
    private MediaSessionCompat.Callback session;
    private PlaybackManager playbackManager;

    @Before
    public void setUp() {
        // LocalPlayback is built below from this singleton, so the singleton is filled first.
        SourceConstant.getSingleTon().setData("http://music.test/v3/patient/", "u1", "k");
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                // Every data source is 1000 ms long with a preparation delay of 0, which the 1100
                // ms idles in the tests depend on.
                return new ShadowMediaPlayer.MediaInfo(1000, 0);
            }
        });
        QueueManager queue = new QueueManager(RuntimeEnvironment.getApplication().getResources(),
                new QueueManager.MetadataUpdateListener() {
                    @Override
                    public void onMetadataChanged(MediaMetadataCompat metadata) {
                        titles.add(metadata.getDescription().getTitle().toString());
                    }

                    @Override
                    public void onMetadataRetrieveError() {
                    }

                    @Override
                    public void onCurrentQueueIndexUpdated(int queueIndex) {
                        // A new queue index starts playback at once; playbackManager is assigned
                        // below, and it is set before any queue change can call back.
                        playbackManager.handlePlayRequest();
                    }

                    @Override
                    public void onQueueUpdated(String title, List<MediaSessionCompat.QueueItem> newQueue) {
                    }
                });
        playbackManager = new PlaybackManager(new PlaybackManager.PlaybackServiceCallback() {
            @Override
            public void onPlaybackStart() {
            }

            @Override
            public void onNotificationRequired() {
            }

            @Override
            public void onPlaybackStop() {
            }

            @Override
            public void onPlaybackStateUpdated(PlaybackStateCompat newState) {
                // Only the state code is kept, to be compared with PlaybackStateCompat constants.
                states.add(newState.getState());
            }
        }, RuntimeEnvironment.getApplication().getResources(), queue, new LocalPlayback(SourceConstant.getSingleTon()));
        session = playbackManager.getMediaSessionCallback();
        queue.resetCountDown();
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward by millis and runs everything posted in that time,
        // including the shadow player's completion of a track.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Sends a queue the way MusicManager does: the tracks as metadata plus the index to start at,
     * through the set-queue custom action. The 10 ms idle lets the posted preparation and start
     * run, so titles and states already show the new track when this returns.
     */
    private void playList(int playIndex, MusicInfo... tracks) {
        Bundle extras = new Bundle();
        extras.putParcelableArrayList(PlaybackManager.KEY_MUSIC_QUEUE,
                MusicConvertUtil1.convertToMediaMetadataList(Arrays.asList(tracks), 0));
        extras.putInt(PlaybackManager.KEY_MUSIC_QUEUE_PLAY_INDEX, playIndex);
        session.onCustomAction(PlaybackManager.CUSTOM_ACTION_SET_PLAY_QUEUE, extras);
        idle(10);
    }

    /**
     * playnum is how many times the track is played before playback stops, as the repeat tests
     * below show.
     */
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
        // Index 1 of three tracks starts the middle one; one skip then reaches the last, and a
        // second skip runs past the end.
        playList(1, track("1", "Rain", 1), track("2", "Sea", 1), track("3", "Wind", 1));
        assertEquals("Sea", lastTitle());
        assertEquals(PlaybackStateCompat.STATE_PLAYING, lastState());

        session.onPause();
        assertEquals(PlaybackStateCompat.STATE_PAUSED, lastState());
        session.onPlay();
        idle(10);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, lastState());

        session.onSkipToNext();
        idle(10);
        assertEquals("Wind", lastTitle());
        assertEquals(PlaybackStateCompat.STATE_PLAYING, lastState());

        // Past the end of the queue playback stops with an error.
        session.onSkipToNext();
        // Checked without idling, so the error state must be reported during the skip call itself.
        assertEquals(PlaybackStateCompat.STATE_ERROR, lastState());

        // MusicManager.skipToIndex on the same list sends SET_INDEX.
        Bundle index = new Bundle();
        index.putInt(PlaybackManager.KEY_MUSIC_QUEUE_PLAY_INDEX, 0);
        // SET_INDEX moves within the queue already set, back to its first track, which plays again
        // after playback had stopped with an error.
        session.onCustomAction(PlaybackManager.CUSTOM_ACTION_SET_PLAY_INDEX, index);
        idle(10);
        assertEquals("Rain", lastTitle());
        assertEquals(PlaybackStateCompat.STATE_PLAYING, lastState());
    }

    @Test
    public void aTrackIsRepeatedItsPlayCountThenPlaybackStops() {
        // With playnum 2, the first 1100 ms idle ends one of the two plays and the track starts
        // again; the second idle ends the last play and playback stops.
        playList(0, track("1", "Rain", 2));
        assertEquals(PlaybackStateCompat.STATE_PLAYING, lastState());

        idle(1100);
        assertEquals("played once of two: still playing", PlaybackStateCompat.STATE_PLAYING, lastState());

        idle(1100);
        assertEquals(PlaybackStateCompat.STATE_STOPPED, lastState());
    }

    @Test
    public void aNewTrackIsRepeatedItsOwnPlayCount() {
        // The first track would play three times, but a new queue replaces it after one play; the
        // new track's own count of 2 decides when playback stops, after two more plays.
        playList(0, track("1", "Rain", 3));
        idle(1100);
        playList(0, track("2", "Sea", 2));
        idle(1100);
        assertEquals("Sea played once of two: still playing", PlaybackStateCompat.STATE_PLAYING, lastState());
        idle(1100);
        assertEquals(PlaybackStateCompat.STATE_STOPPED, lastState());
    }

    @Test
    public void aPauseWhileTheTrackLoadsThenPlayStartsIt() {
        // A 100 ms preparation delay keeps the player preparing while the pause and play arrive;
        // the 200 ms idle below outlasts it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 100));
        // As on a device, a call the player's state does not allow puts it in its error state.
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        playList(0, track("1", "Rain", 1));
        session.onPause();
        session.onPlay();
        idle(200);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, lastState());
    }

    @Test
    public void theCountDownCountsFinishedTracksAndFlagsTheLastOne() {
        // A singleton, so the fields read below are the same ones the playback code changes.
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
        // Set directly so the remaining time reported when the count-down is chosen is a known
        // 400.
        helper.countMills = 400;
        // Integer.MAX_VALUE plays keep each track repeating, so only the count-down can end
        // playback.
        playList(0, track("1", "Rain", Integer.MAX_VALUE), track("2", "Sea", Integer.MAX_VALUE));
        Bundle countDown = new Bundle();
        // Choice 2, which the assertions below show counts two finished tracks.
        countDown.putInt("COUNT_DOWN_MUSIC_LIST_INDEX", 2);
        session.onCustomAction("CUSTOM_ACTION_MUSIC_COUNT_DOWN", countDown);
        // Choosing the count-down reports the remaining millis once, right away, and does not flag
        // it yet.
        assertEquals(Arrays.asList(400), rests);
        assertFalse(helper.shouldDountDown);

        // One 1000 ms track finishes: count 1, not yet the last.
        idle(1100);
        assertEquals(Arrays.asList(1), counts);
        assertFalse(helper.shouldDountDown);

        // The second finish reaches the chosen count of 2 and sets the flag.
        idle(1100);
        assertEquals(Arrays.asList(1, 2), counts);
        assertTrue(helper.shouldDountDown);

        // The reset action takes null extras; it clears the flag and sets countMills to 0.
        session.onCustomAction("CUSTOM_ACTION_MUSIC_RESERT_COUNT_DOWN", null);
        assertFalse(helper.shouldDountDown);
        assertEquals(0, helper.countMills);
    }

    @Test
    public void aCountDownChosenAgainCountsFromTheNewChoice() {
        CountDownHelper helper = CountDownHelper.getInstance();
        playList(0, track("1", "Rain", Integer.MAX_VALUE));
        Bundle countDown = new Bundle();
        countDown.putInt("COUNT_DOWN_MUSIC_LIST_INDEX", 2);
        session.onCustomAction("CUSTOM_ACTION_MUSIC_COUNT_DOWN", countDown);
        idle(1100);
        // Chosen again after one finished track, the count starts over: one more finish leaves the
        // flag unset and the next one sets it.
        session.onCustomAction("CUSTOM_ACTION_MUSIC_COUNT_DOWN", countDown);
        idle(1100);
        assertFalse("one of two tracks since the new choice", helper.shouldDountDown);
        idle(1100);
        assertTrue(helper.shouldDountDown);
    }
}
