/*
 * Drives music playback for a single-track screen: it loads the track list over HTTP, plays tracks
 * through a MusicManager, and mirrors player state into a view model whose observers update the
 * view. Player callbacks enter through audioStatusListener and are written into view-model
 * LiveData, and the observer classes read them back into this presenter and the view. While a
 * track plays, a single-thread scheduler ticks once a second and posts to a Handler, where
 * updateProgress estimates the position, publishes the remaining time and ends playback when the
 * countdown runs out. observeViewModel must run before the playback methods, which do nothing
 * while musicManager is null. After release shuts down the scheduler, the progress timer cannot
 * start again.
 */
package com.talveno.cbti.packagelv.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import com.talveno.cbti.App.App;
import com.talveno.cbti.packagelv.contract.MusicListView;
import com.talveno.cbti.packagelv.entity.MusiclistBean;
import com.talveno.cbti.packagelv.model.MusicDetailViewNewModel;
import com.talveno.cbti.utils.NumberParser;
import com.talveno.cbti.utils.http.HttpUtils;
import com.media.universalmediaplayer.CountDownHelper;
import com.media.universalmediaplayer.MusicInfo;
import com.media.universalmediaplayer.MusicManager;
import com.media.universalmediaplayer.constant.SourceConstant;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class MusicPresenter {
    private static final String TAG="MusciNewPresenter";
    /**
     * toMusicInfos clamps play counts to the second-last entry, 5, and treats anything below the
     * first entry, 1, as unlimited.
     */
    private static final int[] PLAYNUM_LEVELS = {1, 2, 3, 4, 5, Integer.MAX_VALUE};

    /**
     * Track metadata as published to the view model: MusicInfo plus the duration in milliseconds
     * and the track's index in its list.
     */
    public static class MusicMetadata extends MusicInfo {

        /**
         * Play count meaning no limit; it is passed to the manager and checked by checkPlayNum.
         */
        public static final int UNLIMITED_PLAY_NUM = Integer.MAX_VALUE;
        public int duration;
        public int listIndex;
    }

    /**
     * The first progress tick comes 100 ms after scheduling, and the ticks then repeat every
     * second.
     */
    private static final long PERIOD_MS = 1000;
    private static final long INITIAL_DELAY_MS = 100;

    MusicListView view;
    MusicDetailViewNewModel viewModel;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Duration of the current track in milliseconds, set by MetadataObserver; it is kept when the
     * metadata is cleared.
     */
    int totalDuration;
    private ScheduledFuture<?> progressFuture;
    /**
     * Last state reported by the player; updateProgress extrapolates the current position from it.
     */
    private PlaybackStateCompat playbackState;
    /**
     * Package-private so MusicListCallback can dismiss it.
     */
    QMUITipDialog loadingDialog;
    /**
     * Null until initPlayer runs and again after release; every use checks for null first.
     */
    MusicManager musicManager;


    private MusicManager.OnAudioStatusChangeListener audioStatusListener=new MusicManager.OnAudioStatusChangeListener() {
        @Override
        public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
            System.out.println(TAG+":state== "+state);
            updatePlaybackState(state);
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            updateMetadata(metadata);
        }
    };



    public MusicPresenter(MusicDetailViewNewModel musicViewModel, MusicListView view) {
        this.view = view;
        viewModel = musicViewModel;
        // The view is cast to Context to build the dialog, so the view object must also be a
        // Context at runtime.
        loadingDialog = new QMUITipDialog.Builder((Context) view)
                .setIconType(1)
                .setTipWord("正在加载...")
                .create();
    }


    /**
     * Shows the loading dialog before the request, which sends no parameters;
     * MusicListCallback.onFinish dismisses the dialog.
     */
    public void loadMusicList(Context mcontext) {
        loadingDialog.show();
        HttpUtils httpUtils = new HttpUtils(mcontext);
        httpUtils.setHandleError(false, mcontext);
        HashMap params = new HashMap();
        httpUtils.setFastParseJsonType(1, MusiclistBean.class);
        httpUtils.request("https://backend.demo-host.example/v3/patient/Relaxmusic/getRelaxMusicLists", params, new MusicListCallback(this));
    }

    /**
     * initPlayer runs first so the manager exists before any observer fires; with the view as
     * lifecycle owner, the observers are removed when the view is destroyed.
     */
    public void observeViewModel(Activity activity) {
        initPlayer(activity);

        viewModel.playing.observe(view, new PlayingStateObserver(this));
        viewModel.metadata.observe(view, new MetadataObserver(this));
        viewModel.countDownTime.observe(view, new CountDownObserver(this));
        // Replaces any listener already set on the shared helper; release clears it again.
        CountDownHelper.getInstance().setCountDownListener(new CountDownCallback(this));
    }

    public void finishCountDown(MusiclistBean.MusicdataBean.ListsBean musicBean) {
        updatePlayNum(musicBean);
        if (musicManager != null) {
            musicManager.resetCountDownMessage();
        }
        viewModel.countDownEnd.setValue("end_count_down");
    }

    public void updatePlayNum(MusiclistBean.MusicdataBean.ListsBean musicBean) {
        // With a track loaded, only its play limit is lifted; otherwise the given bean is started
        // from scratch with no limit.
        if (hasMetadata()) {
            MusicMetadata currentMetadata = currentMetadata();
            if (musicManager != null) {
                musicManager.updateMusicPlayNum(currentMetadata.did, MusicMetadata.UNLIMITED_PLAY_NUM);
            }
        } else {
            musicBean.setPlaynum(MusicMetadata.UNLIMITED_PLAY_NUM);
            playSingle(musicBean);
        }
    }

    private void initPlayer(Activity activity) {
        // Sets the shared source settings, including the service base path and the current user
        // id, before the manager is created and initialised.
        SourceConstant.getSingleTon().setData("https://backend.demo-host.example/v3/patient/",
                App.getUserData().getUserid(), "YOUR_SECRET_KEY");

        musicManager = new MusicManager(activity, audioStatusListener);
        musicManager.init();
    }

    public void setCountDownPanelShown(boolean shown) {
        viewModel.countDownPanelShown.setValue(shown);
    }

    private void updateMetadata(MediaMetadataCompat metadata) {
        Log.d(TAG, "onMediaMetadataChanged: ");
        // A null value is ignored, so the previous track's metadata stays in the view model.
        if (metadata != null) {
            MusicMetadata musicMetadata = new MusicMetadata();
            musicMetadata.did=metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            MediaDescriptionCompat description = metadata.getDescription();
            if (description != null) {
                musicMetadata.title=String.valueOf(description.getTitle());
            }
            musicMetadata.duration= (int) metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
            // The play count arrives as a string under a custom key and is parsed to an int.
            musicMetadata.playnum = NumberParser.parseInt(metadata.getString("PLAY_NUM"));
           musicMetadata.listIndex= (int) metadata.getLong("CUSTOM_METADATA_LIST_INDEX");
            // Publishing this value triggers MetadataObserver, which sets totalDuration and
            // updates the view.
            viewModel.metadata.setValue(musicMetadata);
        }
    }

    private void updatePlaybackState(PlaybackStateCompat state) {
        if (state == null) {
            return;
        }

        // Stored before the switch, so updateProgress works from the latest report even for states
        // the switch does not handle.
        playbackState = state;

        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PAUSED:
                stopProgressTimer();
                viewModel.playing.setValue(false);
                break;
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
                stopProgressTimer();
                viewModel.playing.setValue(false);
                break;
            // An error notifies the view but neither stops the timer nor clears the playing flag.
            case PlaybackStateCompat.STATE_ERROR:
                System.out.println("state_error");
                view.onPlayError();
                break;
            // Buffering stops the ticks but leaves the playing flag unchanged, so the view keeps
            // its previous playing state.
            case PlaybackStateCompat.STATE_BUFFERING:
                stopProgressTimer();
                break;
            case PlaybackStateCompat.STATE_PLAYING:
                startProgressTimer();
                viewModel.playing.setValue(true);
                break;
            default:
                Log.d(TAG, "Unhandled state:" + state.getState());
        }
    }

    private void startProgressTimer() {

        // Cancelling first keeps at most one repeating tick task alive.
        stopProgressTimer();
        // After release the executor is shut down, and scheduling on it would throw
        // RejectedExecutionException, so the timer stays off.
        if (!executor.isShutdown()) {
            progressFuture = executor.scheduleAtFixedRate(
                    new ProgressTicker(this), INITIAL_DELAY_MS, PERIOD_MS, TimeUnit.MILLISECONDS);
        }
    }


    public void stopProgressTimer() {
        if (progressFuture != null) {
            // Passing false lets a tick that is already running finish instead of interrupting it.
            progressFuture.cancel(false);
        }
    }

    public void seekTo(long progress) {
        if (musicManager != null) {
            musicManager.seekTo(progress);
        }
        // Restarting the ticks makes the shown position follow the seek without waiting for a new
        // playing state.
        startProgressTimer();
    }

    /**
     * Only starts or resumes playback; if a loaded track is already playing, nothing happens.
     */
    public void togglePlay(MusiclistBean.MusicdataBean.ListsBean musicBean) {
        hasMetadata();
        if (hasMetadata()) {
            if (!isPlaying()) {
                startPlayback();
            }
        } else {
            playSingle(musicBean);
        }
    }

    public void playSingle(MusiclistBean.MusicdataBean.ListsBean musicBean) {
        // Requires a bean with a non-empty id; otherwise returns without touching the player.
        if (musicBean!=null&&!TextUtils.isEmpty(musicBean.getDid())){
            List<MusiclistBean.MusicdataBean.ListsBean> data=new ArrayList<>();
            data.add(musicBean);
            playList(data);
        }else{
            return;
        }


    }

    private void playList(List<MusiclistBean.MusicdataBean.ListsBean> musicLists) {
        if (musicManager != null) {
            // Playback starts at index 0, with the unlimited count as the last argument.
            musicManager.playMusicList(toMusicInfos(musicLists), 0, MusicMetadata.UNLIMITED_PLAY_NUM);
        }
    }

    public void pausePlayback() {
        if (musicManager != null) {
            musicManager.pause();
            stopProgressTimer();
        }
    }

    public void stopPlayback() {
        if (musicManager != null) {
            musicManager.stop();
            stopProgressTimer();
        }
    }

    /**
     * Same decision as togglePlay: resume a loaded track unless it is already playing, otherwise
     * start the given bean.
     */
    public void resumeOrPlay(MusiclistBean.MusicdataBean.ListsBean musicBean) {
        if (hasMetadata()) {
            if (!isPlaying()) {
                startPlayback();
            }
        } else {
            playSingle(musicBean);
        }
    }

    private void startPlayback() {
        if (musicManager != null) {
            musicManager.play();
            startProgressTimer();
        }
    }

    public void release() {
        // The ticks stop and the executor shuts down first, then the helper listener is cleared,
        // and only then is the player stopped, disconnected and dropped, so later calls find it
        // null.
        stopProgressTimer();
        executor.shutdown();
        CountDownHelper.getInstance().setCountDownListener(null);
        if (musicManager != null) {
            musicManager.pause();
            musicManager.stop();
            musicManager.disconnect();
            musicManager = null;
        }
    }

    private boolean isPlaying() {
        Boolean value = viewModel.playing.getValue();
        // A null LiveData value counts as not playing.
        return value != null && value;
    }

    private boolean hasMetadata() {
        // A track counts as loaded while the view model holds metadata; clearMetadata makes this
        // false.
        return viewModel.metadata.getValue() != null;
    }

    public void clearMetadata() {
        viewModel.metadata.setValue(null);
    }

    private List<MusicInfo> toMusicInfos(List<MusiclistBean.MusicdataBean.ListsBean> musicLists) {
        List<MusicInfo> musicInfos = new ArrayList<>();
        for (MusiclistBean.MusicdataBean.ListsBean musicBean : musicLists) {
            MusicInfo musicInfo = new MusicInfo();
            musicInfo.did=musicBean.getDid();
            musicInfo.title=musicBean.getTitle();
            // Clamping example: 0 becomes unlimited, 3 stays 3, 7 becomes 5, and Integer.MAX_VALUE
            // stays unlimited.
            if (musicBean.getPlaynum() < PLAYNUM_LEVELS[0]) {
                musicInfo.playnum=MusicMetadata.UNLIMITED_PLAY_NUM;
            } else if (musicBean.getPlaynum() > PLAYNUM_LEVELS[PLAYNUM_LEVELS.length - 2] && musicBean.getPlaynum() < MusicMetadata.UNLIMITED_PLAY_NUM) {
                musicInfo.playnum=PLAYNUM_LEVELS[PLAYNUM_LEVELS.length - 2];
            } else {
                musicInfo.playnum=musicBean.getPlaynum();
            }
            musicInfos.add(musicInfo);
        }
        return musicInfos;
    }

    private MusicMetadata currentMetadata() {
        return viewModel.metadata.getValue();
    }

    /**
     * Created with the constructing thread's Looper, so ticks from the executor thread are handed
     * back to that thread; LiveData.setValue needs the main thread, so the presenter must be built
     * there.
     */
    final Handler handler = new Handler();
    final Runnable progressRunnable = new ProgressUpdater(this);

    /**
     * Runs on the handler thread on each tick. Example: a last position of 10000 ms reported 2000
     * ms ago at speed 1.0 gives 12000; for a 180000 ms track, 12000 % 180000 stays 12000, and
     * 168000 ms remain.
     */
    final void updateProgress() {
        if (playbackState == null) {
            return;
        }
        long currentPosition = playbackState.getPosition();
        if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            // While playing, estimate the latest position as the last reported position
            // plus the time elapsed since that report, scaled by the playback speed.
            long timeDelta = SystemClock.elapsedRealtime() -
                    playbackState.getLastPositionUpdateTime();
            currentPosition += (int) timeDelta * playbackState.getPlaybackSpeed();
        }
        MusicMetadata currentMetadata = currentMetadata();
        if (currentMetadata != null && currentMetadata.duration > 0) {
            // Wrap the position into the duration of the current track
            currentPosition %= currentMetadata.duration;
        }
        // Remaining time uses totalDuration, which MetadataObserver sets, rather than the metadata
        // read above.
        viewModel.trackRemainingMills.setValue((int) (totalDuration - currentPosition));
        view.showPlayPosition((int) currentPosition);
        // countDownRemainMillis starts at -1, so once the helper's flag is set, any position
        // passes this check until the first remaining-time notification arrives.
        if (CountDownHelper.getInstance().shouldDountDown && currentPosition >= countDownRemainMillis) {
            // 倒计时结束
            pausePlayback();
            if (musicManager != null) {
                musicManager.resetCountDownMessage();
            }
            viewModel.countDownEnd.setValue("end_count_down");
            view.onPlayCompleted();
        }
    }

    /**
     * An unlimited count calls onSingleTrackUnlimited. Otherwise the count is published to
     * trackPlayNum.
     */
    public void checkPlayNum(){
        // Nothing is published while no track is loaded.
        if (hasMetadata()){
            int playNum  = currentMetadata().playnum;
            if (currentMetadata().playnum == MusicMetadata.UNLIMITED_PLAY_NUM) {
                view.onSingleTrackUnlimited();
            } else {
                viewModel.trackPlayNum.setValue(currentMetadata().playnum);
            }
        }
    }
    /**
     * Written by CountDownCallback and compared with the playback position in updateProgress.
     */
    int countDownRemainMillis=-1;
}
