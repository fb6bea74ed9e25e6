/*
 * Drives JCVideoPlayerStandard under Robolectric's ShadowMediaPlayer, which plays no real media. A
 * provider set before each test gives every source a 2000 ms duration with no preparation delay,
 * so advancing the main looper moves the player through its states. Each test clicks the player's
 * own buttons and checks currentState or currentScreen. releaseAllVideos and backPress are static,
 * called on the class rather than on the instance.
 */
package fm.jiecao.jcvideoplayer_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The standard video player takes a URL and goes through its states: normal, preparing, playing,
 * paused, completed; a video that cannot be opened ends in the error state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JCVideoPlayerTest {
    private JCVideoPlayerStandard player;
    /**
     * Counted by the listener; JUnit builds a new test instance per test, so it starts at 0.
     */
    private int completions;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                // Duration 2000 ms, preparation delay 0.
                return new ShadowMediaPlayer.MediaInfo(2000, 0);
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        player = new JCVideoPlayerStandard(activity);
        player.setOnProgressListener(new PlaybackListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int current, int duration) {
            }

            @Override
            public void onComplete() {
                completions++;
            }

            @Override
            public void onError() {
            }
        });
        // A static flag, so it is set again before each test rather than on the player.
        JCVideoPlayer.wifiTipShown = true;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aVideoGoesFromNormalThroughPlayingToCompleted() {
        assertTrue(player.setUp("http://video.test/v1.mp4", JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "Sleep class 1"));
        assertEquals(JCVideoPlayer.CURRENT_STATE_NORMAL, player.currentState);
        assertEquals("Sleep class 1", player.titleTextView.getText().toString());

        // The first click starts preparing; with no preparation delay, a 10 ms idle is enough to
        // reach playing.
        player.startButton.performClick();
        assertEquals(JCVideoPlayer.CURRENT_STATE_PREPARING, player.currentState);
        idle(10);
        assertEquals(JCVideoPlayer.CURRENT_STATE_PLAYING, player.currentState);

        // While playing, the same button pauses, and a second click resumes.
        player.startButton.performClick();
        assertEquals(JCVideoPlayer.CURRENT_STATE_PAUSE, player.currentState);
        player.startButton.performClick();
        assertEquals(JCVideoPlayer.CURRENT_STATE_PLAYING, player.currentState);

        // 2500 ms covers the 2000 ms duration, so playback completes and onComplete runs once.
        idle(2500);
        assertEquals(JCVideoPlayer.CURRENT_STATE_AUTO_COMPLETE, player.currentState);
        assertEquals(1, completions);

        // Release returns the player to the normal state it started in.
        JCVideoPlayer.releaseAllVideos();
        assertEquals(JCVideoPlayer.CURRENT_STATE_NORMAL, player.currentState);
    }

    @Test
    public void aVideoThatCannotBeOpenedEndsInError() throws Exception {
        // The shadow throws this IOException when the player sets that URL as its source, so
        // preparing fails into the error state.
        ShadowMediaPlayer.addException(DataSource.toDataSource("http://video.test/broken.mp4"), new java.io.IOException("not found"));
        player.setUp("http://video.test/broken.mp4", JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "x");
        player.startButton.performClick();
        idle(10);
        assertEquals(JCVideoPlayer.CURRENT_STATE_ERROR, player.currentState);
    }

    @Test
    public void fullScreenIsLeftWithTheBackKey() {
        player.setUp("http://video.test/v1.mp4", JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "x");
        player.startButton.performClick();
        idle(10);
        player.fullscreenButton.performClick();
        assertEquals(JCVideoPlayer.SCREEN_WINDOW_FULLSCREEN, player.currentScreen);
        // backPress reports true when it left fullscreen, and false once there is nothing left to
        // leave.
        assertTrue(JCVideoPlayer.backPress());
        assertEquals(JCVideoPlayer.SCREEN_LAYOUT_NORMAL, player.currentScreen);
        assertFalse(JCVideoPlayer.backPress());
        JCVideoPlayer.releaseAllVideos();
    }
}
