/*
 * Connects a MusicDetailViewModel, a MusicDetailView and the media library's MusicManager to drive
 * a music detail screen. observeData must run first: it creates the MusicManager and registers the
 * observers and countdown listener that carry player state through the view model to the view.
 * Player updates come in through onPlaybackStateChanged and onMetadataChanged. While polling is
 * active, a single-thread scheduler posts a tick to the presenter's Handler once a second, and
 * tickProgress computes the position and stops playback when an active countdown is reached.
 * release tears all of this down.
 */
package com.talveno.cbti.MVP.presenter2;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.model.MusicDetailModel;
import com.talveno.cbti.MVP.view.MusicDetailView;
import com.talveno.cbti.MVP.viewmodel.MusicDetailViewModel;
import com.talveno.cbti.utils.NumberParser;
import com.talveno.common_lib.CommentUtil;
import com.media.universalmediaplayer.CountDownHelper;
import com.media.universalmediaplayer.MusicInfo;
import com.media.universalmediaplayer.MusicManager;
import com.media.universalmediaplayer.constant.SourceConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class MusicDetailPresenter implements MusicDetailPresenterContract {
    private static final String TAG = "MusicDetailPresenterImp";
    private static final long UPDATE_INTERVAL_MS = 1000L;
    private static final long INITIAL_DELAY_MS = 100L;
    /**
     * toMusicInfoList clamps play counts against this table. Its second-to-last entry, 5, is the
     * highest finite level.
     */
    private static final int[] PLAY_NUM_LEVELS = {1, 2, 3, 4, 5, PlayingMusicState.MAX_PLAY_NUM};
    /**
     * Every PositionPollTask posts this same Runnable to handler, so tickProgress runs on the
     * Handler's thread and not on the scheduler thread.
     */
    final Runnable progressRunnable = new ProgressTickRunnable(this);
    final Handler handler = new Handler();
    /**
     * A single background thread does the polling. After release shuts it down,
     * startProgressPolling no longer schedules anything.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * The countdown target in playback milliseconds, written by CountDownListenerImpl. It stays -1
     * until the first notification arrives.
     */
    int restMillis = -1;
    int duration;
    MusicDetailViewModel viewModel;
    MusicManager musicManager;
    MusicDetailView view;
    private ScheduledFuture<?> progressTask;
    /**
     * The last non-null state passed to onPlaybackStateChanged, from which tickProgress
     * extrapolates the position.
     */
    private PlaybackStateCompat playbackState;
    private MusicManager.OnAudioStatusChangeListener audioStatusListener = new AudioStatusMusicDetailListener(this);

    public MusicDetailPresenter(MusicDetailViewModel musicDetailViewModel, MusicDetailView musicDetailView) {
        this.view = musicDetailView;
        this.viewModel = musicDetailViewModel;
    }

    @Override
    public void observeData(Activity activity) {
        initMusicManager(activity);
        viewModel.liked.observe(view, new PlayingObserver(this));
        viewModel.playState.observe(view, new DurationObserver(this));
        viewModel.getResult().observe(view, new DetailDataObserver(this));
        viewModel.position.observe(view, new CountDownObserver(this));
        // The countdown listener is set on the CountDownHelper singleton and is cleared again in
        // release.
        CountDownHelper.getInstance().setCountDownListener(new CountDownListenerImpl(this));
    }

    @Override
    public void setPlayerData(String did) {
        //获取音乐详情
        viewModel.pointRelax(did);
    }

    private void initMusicManager(Activity activity) {
        // SourceConstant is configured with the current user's id before the MusicManager is
        // created and initialised.
        SourceConstant.getSingleTon().setData("https://api.example/v3/patient/", App.getUserData().getUserid(), "YOUR_SECRET_KEY");
        musicManager = new MusicManager(activity, audioStatusListener);
        musicManager.init();
    }

    public void playSingle(MusicDetailModel musicDetailModel) {
        if (musicDetailModel == null || TextUtils.isEmpty(musicDetailModel.did)) {
            return;
        }
        List<MusicDetailModel> list = new ArrayList<>();
        list.add(musicDetailModel);
        playList(list);
    }

    private void playList(List<MusicDetailModel> musicDetailModels) {
        if (musicManager != null) {
            musicManager.playMusicList(toMusicInfoList(musicDetailModels), 0, PlayingMusicState.MAX_PLAY_NUM);
        }
    }

    @Override
    public void togglePlay(MusicDetailModel musicDetailModel) {
        // If a track is loaded, a paused track resumes and a playing one is left alone. If no
        // track is loaded, the given model starts playing. The playing state is read from
        // viewModel.liked, which onPlaybackStateChanged keeps up to date.
        if (hasCurrentMusic()) {
            if (!isPlaying()) {
                resumePlayback();
            }
        } else {
            playSingle(musicDetailModel);
        }
    }

    private void resumePlayback() {
        if (musicManager != null) {
            musicManager.play();
            // Polling starts at once rather than waiting for the STATE_PLAYING callback. When that
            // callback does arrive, startProgressPolling cancels the running task before it
            // schedules a new one.
            startProgressPolling();
        }
    }

    @Override
    public void pausePlayback() {
        if (musicManager != null) {
            musicManager.pause();
            stopProgressPolling();
        }
    }

    @Override
    public void stopPlayback() {
        if (musicManager != null) {
            musicManager.stop();
            stopProgressPolling();
        }
    }

    @Override
    public void release() {
        // Polling is cancelled and the scheduler is shut down. musicManager is then set to null,
        // so the null checks in the other methods turn any later calls into no-ops.
        stopProgressPolling();
        scheduler.shutdown();
        CountDownHelper.getInstance().setCountDownListener(null);
        if (musicManager != null) {
            musicManager.pause();
            musicManager.stop();
            musicManager.disconnect();
            musicManager = null;
        }
    }

    @Override
    public void onStop() {
        // Only progress polling stops here; the player itself is not paused.
        stopProgressPolling();
    }

    @Override
    public void seekTo(long pos) {
        if (musicManager != null) {
            musicManager.seekTo(pos);
        }
        // Polling restarts even when musicManager is null or playback is paused, so the displayed
        // position follows the seek.
        startProgressPolling();
    }

    @Override
    public void updatePlayNum(MusicDetailModel musicDetailModel) {
        // If a track is loaded, its play count in the player is set to MAX_PLAY_NUM. Otherwise the
        // model's playnum is set to MAX_PLAY_NUM and the model is started. toMusicInfoList keeps
        // that value, because it is neither below 1 nor in the range 6 to MAX_PLAY_NUM-1.
        if (hasCurrentMusic()) {
            PlayingMusicState state = currentMusic();
            if (musicManager != null) {
                musicManager.updateMusicPlayNum(state.did, PlayingMusicState.MAX_PLAY_NUM);
            }
        } else {
            musicDetailModel.playnum = PlayingMusicState.MAX_PLAY_NUM;
            playSingle(musicDetailModel);
        }
    }

    @Override
    public void onBuyClick(MusicDetailModel detailModel) {
        if (detailModel == null) {
            CommentUtil.showSingleToast(App.getInstance(), "获取数据失败");
        } else {
            // A user who is not logged in (islogin "N") is sent to view.onPlayClick, and nothing
            // else is checked.
            if (App.getUserData().getIslogin().equals("N")) {
                view.onPlayClick();
                return;
            }
            // Only a buystatus of "0" leads to an action: a "vip" buy type calls onPauseClick and
            // any other type shows major_type.
            if (CommentUtil.isEquals(detailModel.buystatus, "0")) {
                if (CommentUtil.isEquals(detailModel.buytype, "vip")) {
                    view.onPauseClick();
                } else {
                    view.showMessage(detailModel.major_type);
                }
            }
        }
    }

    @Override
    public void onCountDownFinished(MusicDetailModel detailModel) {
        // When the countdown ends, the play count is raised, the player's countdown message is
        // reset and "end_count_down" is posted to viewModel.title, the same signal that
        // tickProgress sends.
        updatePlayNum(detailModel);
        if (musicManager != null) {
            musicManager.resetCountDownMessage();
        }
        viewModel.title.setValue("end_count_down");
    }

    @Override
    public void onPlayCountClick() {
        if (hasCurrentMusic()) {
            // A track already at MAX_PLAY_NUM calls view.onPreviousClick instead of publishing its
            // count. With no track loaded, nothing happens.
            if (currentMusic().playnum == PlayingMusicState.MAX_PLAY_NUM) {
                view.onPreviousClick();
                return;
            }
            viewModel.count.setValue(currentMusic().playnum);

        }
    }

    @Override
    public void setPlayingState(boolean isPlaying) {
        viewModel.playing.setValue(isPlaying);
    }

    private boolean hasCurrentMusic() {
        // A track counts as loaded once playState is non-null. Within this class, only
        // onMetadataChanged sets playState.
        return viewModel.playState.getValue() != null;
    }

    private PlayingMusicState currentMusic() {
        return viewModel.playState.getValue();
    }

    private boolean isPlaying() {
        Boolean liked = viewModel.liked.getValue();
        return liked != null && liked;
    }

    void onPlaybackStateChanged(PlaybackStateCompat playbackState) {
        if (playbackState == null) {
            return;
        }
        this.playbackState = playbackState;
        Log.d(TAG, "onMediaPlaybackStateChanged: playbackState.getState()==" + playbackState.getState());
        // Stopped, none and paused all stop polling and mark the track as not playing. Playing
        // starts polling and marks it as playing. Buffering only stops polling, and error only
        // shows a toast.
        switch (playbackState.getState()) {
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
                stopProgressPolling();
                viewModel.liked.setValue(false);
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                stopProgressPolling();
                viewModel.liked.setValue(false);
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                startProgressPolling();
                viewModel.liked.setValue(true);
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                stopProgressPolling();
                break;
            case PlaybackStateCompat.STATE_ERROR:
                System.out.println("state_error");
                CommentUtil.showSingleToast(App.getInstance(), "播放遇到问题, 请检查您的网络");
                break;
            default:
                Log.d(TAG, "Unhandled state:" + playbackState.getState());
                break;
        }
    }

    void onMetadataChanged(MediaMetadataCompat mediaMetadata) {
        Log.d(TAG, "onMediaMetadataChanged: ");
        if (mediaMetadata != null) {
            PlayingMusicState musicState = new PlayingMusicState();
            musicState.did = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            MediaDescriptionCompat description = mediaMetadata.getDescription();
            if (description != null) {
                musicState.title = String.valueOf(description.getTitle());
            }
            Log.d(TAG, "updateDuration called ");
            // The metadata duration is a long in milliseconds, cast to int. PLAY_NUM is read as a
            // string and parsed, and the list index comes from a custom long key.
            musicState.duration = (int) (mediaMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION));
            musicState.playnum = NumberParser.parseInt(mediaMetadata.getString("PLAY_NUM"));
            musicState.listIndex = (int) mediaMetadata.getLong("CUSTOM_METADATA_LIST_INDEX");
            Log.d(TAG, "meta data changed, title " + musicState.title + ", play num " + musicState.playnum);
            // Each metadata change publishes a new PlayingMusicState, which DurationObserver uses
            // to update duration and the view's progress.
            viewModel.playState.setValue(musicState);
        }
    }

    private void startProgressPolling() {
        stopProgressPolling();
        if (!scheduler.isShutdown()) {
            // The first tick comes after 100 ms and then one every 1000 ms.
            progressTask = scheduler.scheduleAtFixedRate(new PositionPollTask(this), INITIAL_DELAY_MS, UPDATE_INTERVAL_MS, TimeUnit.MILLISECONDS);
        }
    }

    private void stopProgressPolling() {
        if (progressTask != null) {
            // cancel(false) lets a tick that is already running finish, and a progressRunnable
            // already posted to handler still runs once.
            progressTask.cancel(false);
        }
    }

    final void tickProgress() {
        if (playbackState == null) {
            return;
        }
        // While playing, the last reported position is extrapolated. For example, a position of
        // 10000 ms reported 1500 ms ago at speed 1.0 gives 11500 ms.
        long currentPosition = playbackState.getPosition();
        if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            int timeDelta = (int) (SystemClock.elapsedRealtime() - playbackState.getLastPositionUpdateTime());
            currentPosition = (long) (currentPosition + timeDelta * playbackState.getPlaybackSpeed());
        }
        PlayingMusicState musicState = currentMusic();
        // When the duration is known, the position wraps: 11500 ms on a 10000 ms track becomes
        // 1500 ms, which keeps the shown value within one track length.
        if (musicState != null && musicState.duration > 0) {
            currentPosition = currentPosition % musicState.duration;
        }
        // The remaining time (duration minus position) goes to viewModel.volume, and the position
        // goes to view.setPlayMode.
        viewModel.volume.setValue((int) (duration - currentPosition));
        view.setPlayMode((int) currentPosition);
        // If CountDownHelper's shouldDountDown is set and the position has reached restMillis,
        // playback pauses, the countdown message is reset, "end_count_down" is posted and
        // view.onNextClick is called.
        if (CountDownHelper.getInstance().shouldDountDown && currentPosition >= restMillis) {
            pausePlayback();
            if (musicManager != null) {
                musicManager.resetCountDownMessage();
            }
            viewModel.title.setValue("end_count_down");
            view.onNextClick();
        }
    }

    private List<MusicInfo> toMusicInfoList(List<MusicDetailModel> musicDetailModels) {
        List<MusicInfo> musicInfos = new ArrayList<>();
        for (MusicDetailModel musicDetailModel : musicDetailModels) {
            MusicInfo info = new MusicInfo();
            info.did = musicDetailModel.did;
            info.title = musicDetailModel.title;
            // Play counts are clamped. A count below 1 becomes MAX_PLAY_NUM, counts from 6 to
            // MAX_PLAY_NUM-1 become 5, and 1 to 5 or MAX_PLAY_NUM pass through unchanged. For
            // example, 8 gives 5 and 0 gives MAX_PLAY_NUM.
            if (musicDetailModel.playnum < PLAY_NUM_LEVELS[0]) {
                info.playnum = PlayingMusicState.MAX_PLAY_NUM;
            } else if (musicDetailModel.playnum > PLAY_NUM_LEVELS[PLAY_NUM_LEVELS.length - 2] && musicDetailModel.playnum < PlayingMusicState.MAX_PLAY_NUM) {
                info.playnum = PLAY_NUM_LEVELS[PLAY_NUM_LEVELS.length - 2];
            } else {
                info.playnum = musicDetailModel.playnum;
            }
            musicInfos.add(info);
        }
        return musicInfos;
    }

    /**
     * A snapshot of the current track, built from metadata: the MusicInfo fields plus the track
     * duration and list index.
     */
    public static class PlayingMusicState extends MusicInfo {
        public static final int MAX_PLAY_NUM = Integer.MAX_VALUE;
        public int duration;
        public int listIndex;
    }
}
