package com.talveno.cbti.packagelv.activity;

import static com.talveno.cbti.testutil.Screens.click;
import static com.talveno.cbti.testutil.Screens.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import backend.BackendServer;

import com.media.universalmediaplayer.CountDownHelper;
import com.talveno.cbti.R;
import com.talveno.cbti.music.MusicTestSupport;
import com.talveno.cbti.packagelv.model.MusicDetailViewNewModel;
import com.talveno.cbti.packagelv.presenter.MusicPresenter;
import com.talveno.cbti.start.LocalBackend;
import com.talveno.cbti.testutil.TestLogin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * G2: the sleep timer of the music player. Without the track's length (no metadata from the player yet)
 * the timer refuses; once the player reports it, the panel opens and "播15分钟" of a 10-minute track
 * sets two plays with 5 minutes left, handed to the player's presenter (countDownTime). With the player's
 * session joined to its service, "播放2次" stops the music once the track has played twice.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicCountDownTest {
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
    public void aTimerSplitsIntoPlaysOnceTheTrackLengthIsKnown() throws Exception {
        TestLogin.login(server, "13700137302");
        MusicNew2Activity activity = MusicPlayerTest.open();
        activity.musicViewpager.setCurrentItem(1);
        TestLogin.await(() -> false, 200);
        click(MusicPlayerTest.list(activity, 1).getChildAt(0));
        assertTrue(activity.isSongChosen);

        // The player reports it plays but has not told the track's length yet: no timer.
        MusicDetailViewNewModel model = ViewModelProviders.of(activity).get(MusicDetailViewNewModel.class);
        model.playing.setValue(true);
        click(activity.getSupportFragmentManager().findFragmentById(R.id.bottom_controllernew)
                .getView().findViewById(R.id.fr_time_stop));
        assertEquals("获取音乐信息失败，无法定时关闭", ShadowToast.getTextOfLatestToast());

        // The player reports the playing track (10 minutes); the timer panel opens.
        MusicPresenter.MusicMetadata playing = new MusicPresenter.MusicMetadata();
        playing.did = activity.currentSong.getDid();
        playing.title = activity.currentSong.getTitle();
        playing.playnum = 1;
        playing.duration = 600000;
        model.metadata.setValue(playing);
        click(activity.getSupportFragmentManager().findFragmentById(R.id.bottom_controllernew)
                .getView().findViewById(R.id.fr_time_stop));
        assertEquals(Boolean.TRUE, model.countDownPanelShown.getValue());

        RecyclerView options = activity.getSupportFragmentManager().findFragmentById(R.id.count_down_fragmentnew)
                .getView().findViewById(R.id.rcy_count_dowm);
        layout(options);
        click(options.getChildAt(3));
        assertEquals(Integer.valueOf(2), model.countDownTime.getValue());
        assertEquals(300000, CountDownHelper.getInstance().countMills);
    }

    @Test
    public void twoPlaysStopTheMusicAfterTheSecondPlay() throws Exception {
        // The stand-in's stream lasts 2 s; the track is played its number of times (once), then it pauses.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        TestLogin.login(server, "13700137303");
        MusicTestSupport.bindMusicServices();
        MusicTestSupport.connectSessions();
        MusicNew2Activity activity = Robolectric.buildActivity(MusicNew2Activity.class).setup().get();
        assertTrue(TestLogin.await(() -> activity.musicData != null, 8000));
        MusicDetailViewNewModel model = ViewModelProviders.of(activity).get(MusicDetailViewNewModel.class);
        activity.musicViewpager.setCurrentItem(1);
        TestLogin.await(() -> false, 200);
        click(MusicPlayerTest.list(activity, 1).getChildAt(0));
        assertTrue(TestLogin.await(() -> Boolean.FALSE.equals(model.playing.getValue()) && model.metadata.getValue() != null
                && model.metadata.getValue().duration == 2000, 5000));

        click(activity.getSupportFragmentManager().findFragmentById(R.id.bottom_controllernew)
                .getView().findViewById(R.id.fr_time_stop));
        assertTrue(activity.llContainernew.isShown());
        RecyclerView options = activity.getSupportFragmentManager().findFragmentById(R.id.count_down_fragmentnew)
                .getView().findViewById(R.id.rcy_count_dowm);
        layout(options);
        // While the disc turns, Robolectric moves its clock a frame at a time on each idle, far ahead of the
        // presenter's progress ticks (once a second of real time); paused, the clock moves only as the test says.
        ShadowChoreographer.setPaused(true);
        click(options.getChildAt(1));

        // The music plays on until the track has ended twice, then stops at the presenter's next tick.
        CountDownHelper plays = CountDownHelper.getInstance();
        for (int i = 0; i < 60 && plays.currentPlayCount < 2; i++) {
            assertEquals(Boolean.TRUE, model.playing.getValue());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        for (int i = 0; i < 40 && !Boolean.FALSE.equals(model.playing.getValue()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(100);
        }
        assertEquals(Boolean.FALSE, model.playing.getValue());
        assertEquals(Integer.valueOf(2), model.currentPlayCount.getValue());
    }

    @Test
    public void aScreenDestroyedByTheSystemStopsItsListTimerAndLetsGoOfItsPlayers() throws Exception {
        TestLogin.login(server, "13700137304");
        MusicTestSupport.bindMusicServices();
        ActivityController<MusicNew2Activity> screen = Robolectric.buildActivity(MusicNew2Activity.class).setup();
        MusicNew2Activity activity = screen.get();
        assertTrue(TestLogin.await(() -> activity.musicData != null, 8000));
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        int bound = shadowOf(app).getBoundServiceConnections().size();
        // The first natural sound reports its length: the list timer starts (15 minutes for one play).
        activity.setCountDownTotalZry(600000);

        // Destroyed without the back key or the close button (rotation, the system).
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        long left = activity.remainingMillis;
        Thread.sleep(1500);
        assertEquals(left, activity.remainingMillis);
        assertEquals(bound - 4, shadowOf(app).getBoundServiceConnections().size());
    }
}
