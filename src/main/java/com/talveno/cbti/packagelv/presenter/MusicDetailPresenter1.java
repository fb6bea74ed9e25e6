/*
 * Drives one audio player for a music detail screen: it builds a MusicManager1, turns its playback
 * and metadata callbacks into view-model values, and lets observers push those values back to the
 * view and player. Progress is polled: while playing, a single-thread scheduler fires about every
 * second and posts progressRunnable to handler. On each tick, updateProgress estimates the
 * position from the last PlaybackStateCompat, publishes the remaining time and ends a countdown
 * once restMillis is reached. The helper classes in this package share its package-private fields
 * (player, viewModel, view, handler, duration, restMillis). The player-backed methods do nothing
 * until observeData creates the player. After release the scheduler is shut down and the timer
 * cannot start again.
 */
package com.talveno.cbti.packagelv.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import com.talveno.cbti.App.App;
import com.talveno.cbti.model.UserData;
import com.talveno.cbti.packagelv.contract.MusicListView;
import com.talveno.cbti.packagelv.entity.MusiclistBean;
import com.talveno.cbti.packagelv.model.MusicDetailViewNewModel1;
import com.talveno.cbti.utils.NumberParser;
import com.media.universalmediaplayer.CountDownHelperZRY;
import com.media.universalmediaplayer.MusicInfo1;
import com.media.universalmediaplayer.MusicManager1;
import com.media.universalmediaplayer.constant.SourceConstant1;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 音乐专辑的业务逻辑层
 */

public class MusicDetailPresenter1 {
    private static final String LOG_TAG = "MusciNewPresenter";

    /**
     * Ticks come every 1000 ms, starting 100 ms after the timer is started.
     */
    private static final long PERIOD_MS = 1000;
    private static final long INITIAL_DELAY_MS = 100;
    /**
     * Null until observeData runs initPlayer, and null again after release; every use, including
     * CountDownObserver1, checks for null first.
     */
    MusicManager1 player;
    /**
     * Kept after cancel; cancelling an already cancelled future again has no effect.
     */
    private ScheduledFuture<?> progressTask;

    //loadingDialog
    private QMUITipDialog loadingDialog;
    MusicDetailViewNewModel1 viewModel;
    /**
     * toMusicInfoList reads entry 0 (1) as the lowest count and entry length-2 (5) as the cap
     * below unlimited; the last entry is the unlimited marker.
     */
    private final static int[] PLAY_NUM_STEPS = new int[]{1, 2, 3, 4, 5, MusicTrackInfo1.MAX_PLAYNUM};

    /**
     * 一下是处理刷新滚动条
     */
    private PlaybackStateCompat playbackState;
    private UserData userData = App.getUserData();
    /**
     * One worker thread, so ticks never overlap; each tick only posts to handler.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Bound to the Looper of the thread that builds the presenter; ProgressPoster1 posts
     * progressRunnable here, so updateProgress runs on that thread and not on the scheduler
     * thread.
     */
    final Handler handler = new Handler();
    /**
     * Track length in milliseconds, copied in by TrackInfoObserver1; updateProgress subtracts the
     * position from it.
     */
    int duration;
    /**
     * Countdown limit in milliseconds, set by CountDownListener1; while it is still -1, any
     * position passes the >= check in updateProgress.
     */
    int restMillis = -1;
    /**
     * One shared Runnable that ProgressPoster1 posts on each tick; it calls updateProgress.
     */
    final Runnable progressRunnable = new MusicProgressTask1(this);

    /**
     * 监听播放状态的改变
     */
    private MusicManager1.OnAudioStatusChangeListener audioStatusListener = new AudioStatusListener1(this);

    /**
     * The constructor casts it to Context, so the implementation must be a Context; observeData
     * also passes it to observe as the lifecycle owner.
     */
    MusicListView view;

    /**
     * Only stores its arguments and builds the loading dialog; the player is not created until
     * observeData.
     */
    public MusicDetailPresenter1(MusicDetailViewNewModel1 viewModel, MusicListView view) {
        this.view = view;
        this.viewModel = viewModel;
        //进度条
        loadingDialog = new QMUITipDialog.Builder(((Context) view)).setIconType(1).setTipWord("正在加载...").create();
    }

    /**
     * 观察播放的状态，处理view层的变化
     */
    public void observeData(Activity activity) {
        //先初始化
        initPlayer(activity);
        // initPlayer has already run, so CountDownObserver1 finds a non-null player when LiveData
        // delivers the current value on activation.
        viewModel.playing.observe(view, new PlayingStateObserver1(this));
        viewModel.currentTrack.observe(view, new TrackInfoObserver1(this));
        viewModel.countDownLoops.observe(view, new CountDownObserver1(this));
        // The listener is registered on the shared helper instance; release removes it by passing
        // null.
        CountDownHelperZRY.getInstance().setCountDownListenerZRY(new CountDownListener1(this));
    }

    /**
     * Order: mark the track unlimited, clear the player's countdown message, then publish
     * "end_count_down" on viewModel.countDownEnd.
     */
    public void finishCountDown(MusiclistBean.MusicdataBean.ListsBean musicBean) {
        updatePlayNum(musicBean);
        if (player != null) {
            player.resetCountDownMessage();
        }
        viewModel.countDownEnd.setValue("end_count_down");
    }

    /**
     * 更新播放次数为无限次
     */
    public void updatePlayNum(MusiclistBean.MusicdataBean.ListsBean musicBean) {
        // With a current track, only the player is told to make that track's did unlimited. With
        // none, the passed bean is marked unlimited and played, and nothing plays if its did is
        // empty.
        if (hasCurrentTrack()) {
            MusicTrackInfo1 track = getCurrentTrack();
            //如果当前播放歌曲不为空则更新当前播放歌曲的播放次数
            if (player != null) {
                player.updateMusicPlayNum(track.did, MusicTrackInfo1.MAX_PLAYNUM);
            }
        } else {
            //如果播放列表不存在歌曲则直接播放当前历史选择的歌曲
            musicBean.setPlaynum(MusicTrackInfo1.MAX_PLAYNUM);
            playSingle(musicBean);
        }
    }

    //初始化播放器
    private void initPlayer(Activity activity) {
        // Sets up the shared source settings with the current user id before the player is built.
        SourceConstant1.getSingleTon().setData("https://api.example/v3/patient/", App.getUserData().getUserid(), "AES_PASSWORD_PLACEHOLDER");
        // audioStatusListener routes the player's callbacks into onPlaybackStateChanged and
        // onMetadataChanged.
        player = new MusicManager1(activity, audioStatusListener);
        player.init();
    }

    //设置加载状态
    public void setCountDownPanelShown(boolean shown) {
        viewModel.countDownPanelShown.setValue(shown);
    }

    /**
     * 监听媒体信息的改变
     */
    void onMetadataChanged(MediaMetadataCompat metadata) {
        Log.d(LOG_TAG, "onMediaMetadataChanged: ");
        if (metadata != null) {
            MusicTrackInfo1 mediaInfo = new MusicTrackInfo1();

            mediaInfo.did = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);

            MediaDescriptionCompat description = metadata.getDescription();
            if (description != null) {
                // String.valueOf turns a null title into the text "null".
                mediaInfo.title = String.valueOf(description.getTitle());
            }

            // METADATA_KEY_DURATION is in milliseconds; the cast to int wraps for values above
            // Integer.MAX_VALUE.
            mediaInfo.duration = (int) metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);

            // handlePlayNum later compares this parsed count with MAX_PLAYNUM.
            mediaInfo.playnum = NumberParser.parseInt(metadata.getString("PLAY_NUM"));

            // getLong returns 0 for an absent key, so a missing index reads as 0.
            mediaInfo.listIndex = (int) metadata.getLong("CUSTOM_METADATA_LIST_INDEX");

            // Publishing triggers TrackInfoObserver1, which copies duration into the presenter and
            // the view.
            viewModel.currentTrack.setValue(mediaInfo);
        }
    }

    /**
     * 媒体状态的改变
     */
    void onPlaybackStateChanged(PlaybackStateCompat state) {
        if (state == null) {
            return;
        }
        // Stored so that each updateProgress tick can extrapolate the position from it.
        this.playbackState = state;

        Log.d(LOG_TAG, "onMediaPlaybackStateChanged: playbackState.getState()==" + state.getState());

        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
                startProgressTimer();
                viewModel.playing.setValue(true);
                break;
            // Buffering stops the ticks but leaves viewModel.playing unchanged.
            case PlaybackStateCompat.STATE_BUFFERING:
                stopProgressTimer();
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                stopProgressTimer();
                viewModel.playing.setValue(false);
                break;
            // STOPPED and NONE are handled exactly like PAUSED.
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_NONE:
                stopProgressTimer();
                viewModel.playing.setValue(false);
                break;
            // An error leaves the timer and viewModel.playing as they were.
            case PlaybackStateCompat.STATE_ERROR:
                System.out.println("state_error");
                view.onPlayError();
                break;
            default:
                Log.d(LOG_TAG, "Unhandled state:" + state.getState());
        }
    }

    private void startProgressTimer() {
        // Cancelling first keeps at most one schedule alive, so repeated PLAYING states never
        // multiply the ticks.
        stopProgressTimer();
        // Once release has shut the scheduler down, scheduleAtFixedRate would throw
        // RejectedExecutionException, so the timer simply stays off.
        if (!this.scheduler.isShutdown()) {
            //定时发送handler
            this.progressTask = this.scheduler.scheduleAtFixedRate(new ProgressPoster1(this), INITIAL_DELAY_MS, PERIOD_MS, TimeUnit.MILLISECONDS);
        }
    }

    public void stopProgressTimer() {
        if (this.progressTask != null) {
            // cancel(false) lets a tick that is already running finish but stops any later ones.
            this.progressTask.cancel(false);
        }
    }

    /**
     * bar拖动时的改变进度条播放
     */
    public void seekTo(long pos) {
        if (player != null) {
            player.seekTo(pos);
        }
        // Runs even when player is null or playback is paused, so ticks resume after a seek until
        // the next PAUSED or STOPPED state cancels them.
        startProgressTimer();
    }

    /**
     * 处理点击播放的事件，有当前歌曲且未播放则恢复播放，没有则播放传入的歌曲
     */
    public void togglePlay(MusiclistBean.MusicdataBean.ListsBean musicBean) {
        hasCurrentTrack();

        // With a current track a click only resumes; a track that is already playing is left as it
        // is.
        if (hasCurrentTrack()) {
            if (!isPlaying()) {
                resume();
            }
        } else {
            playSingle(musicBean);
        }
    }

    /**
     * 在播放列表中播放选中 的歌曲
     */
    public void playSingle(MusiclistBean.MusicdataBean.ListsBean listsBean) {
        // A null bean or an empty did is ignored, so nothing starts.
        if (listsBean == null || TextUtils.isEmpty(listsBean.getDid())) {
            return;
        }
        // Wraps the bean in a one-element list, which playList starts at index 0.
        List<MusiclistBean.MusicdataBean.ListsBean> musicBeans = new ArrayList<>();
        musicBeans.add(listsBean);
        playList(musicBeans);
    }

    private void playList(List<MusiclistBean.MusicdataBean.ListsBean> listsBeans) {
        if (player != null) {
            // toMusicInfoList normalises each bean's play count before the player receives it.
            player.playMusicList(toMusicInfoList(listsBeans), 0, MusicTrackInfo1.MAX_PLAYNUM);
        }
    }

    /**
     * 暂停播出
     */
    public void pause() {
        // The ticks are cancelled here directly instead of waiting for the PAUSED or STOPPED
        // callback; pause and stop do nothing when player is null.
        if (player != null) {
            player.pause();
            stopProgressTimer();
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (player != null) {
            player.stop();
            stopProgressTimer();
        }
    }

    /**
     * 如果存在当前歌曲且未播放则恢复播放，否则直接播放
     */
    public void resumeOrPlay(MusiclistBean.MusicdataBean.ListsBean musicBean) {
        // Same branching as togglePlay: a paused current track resumes, and with no current track
        // the passed bean is played.
        if (hasCurrentTrack()) {
            if (!isPlaying()) {
                resume();
            }
        } else {
            playSingle(musicBean);
        }
    }

    private void resume() {
        if (player != null) {
            player.play();
            // The PLAYING callback starts the timer again; because startProgressTimer cancels
            // first, only one schedule remains.
            startProgressTimer();
        }
    }

    /**
     * 释放播放器
     */
    public void release() {
        // The timer is cancelled and the scheduler shut down before the player goes, so no later
        // tick or startProgressTimer call can reschedule; nulling player last turns every guarded
        // method into a no-op.
        stopProgressTimer();
        scheduler.shutdown();
        // Detaching CountDownListener1 stops the shared helper from writing into this presenter.
        CountDownHelperZRY.getInstance().setCountDownListenerZRY(null);
        if (player != null) {
            player.pause();
            player.stop();
            player.disconnect();
            player = null;
        }
    }

    /**
     * 是否播放状态
     */
    private boolean isPlaying() {
        Boolean value = viewModel.playing.getValue();
        // A null LiveData value counts as not playing.
        boolean ret = value != null && value.booleanValue();
        return ret;
    }

    /**
     * 是否存在当前
     */
    private boolean hasCurrentTrack() {
        // clearCurrentTrack empties viewModel.currentTrack, so the next togglePlay or resumeOrPlay
        // plays the passed bean.
        return viewModel.currentTrack.getValue() != null;
    }

    /**
     * 清除当前的播放歌曲
     */
    public void clearCurrentTrack() {
        // TrackInfoObserver1 ignores the null, so duration keeps the previous track's length.
        viewModel.currentTrack.setValue(null);
    }


    /**
     * 列表转成MusicInfo 准备播放
     */
    private List<MusicInfo1> toMusicInfoList(List<MusiclistBean.MusicdataBean.ListsBean> listsBeans) {
        List<MusicInfo1> list = new ArrayList<>();
        for (MusiclistBean.MusicdataBean.ListsBean musicBean : listsBeans) {
            MusicInfo1 info = new MusicInfo1();
            info.did = musicBean.getDid();
            info.title = musicBean.getTitle();
            // With PLAY_NUM_STEPS {1,2,3,4,5,MAX}: playnum 0 becomes MAX_PLAYNUM (unlimited), 7
            // becomes 5, 3 stays 3, and MAX_PLAYNUM stays MAX_PLAYNUM.
            if (musicBean.getPlaynum() < PLAY_NUM_STEPS[0]) {
                info.playnum = MusicTrackInfo1.MAX_PLAYNUM;
            } else if ((musicBean.getPlaynum() > PLAY_NUM_STEPS[PLAY_NUM_STEPS.length - 2])
                    && (musicBean.getPlaynum() < MusicTrackInfo1.MAX_PLAYNUM)) {
                info.playnum = PLAY_NUM_STEPS[PLAY_NUM_STEPS.length - 2];
            } else {
                info.playnum = musicBean.getPlaynum();
            }
            list.add(info);
        }
        return list;
    }

    /**
     * 返回当前播放的歌曲
     */
    private MusicTrackInfo1 getCurrentTrack() {
        return viewModel.currentTrack.getValue();
    }

    /**
     * 滚动进度条刷新
     */
    final void updateProgress() {
        // Nothing is published before the first playback state arrives.
        if (this.playbackState == null) {
            return;
        }

        long currentPosition = this.playbackState.getPosition();
        // The stored position is only as fresh as the last state, so while playing it is advanced
        // by elapsed time times speed: position 10000, last updated 1500 ms ago, at speed 1.0,
        // gives 11500.
        if (this.playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            int timeDelta = (int) (SystemClock.elapsedRealtime() - this.playbackState
                    .getLastPositionUpdateTime());
            currentPosition = (long) (currentPosition + timeDelta * this.playbackState
                    .getPlaybackSpeed());
        }
        MusicTrackInfo1 track = getCurrentTrack();
        // The modulo wraps a looping track into one length: 11500 on a 10000 ms track becomes
        // 1500. A zero duration skips it, avoiding an ArithmeticException.
        if (track != null && track.duration > 0) {
            currentPosition = currentPosition % track.duration;
        }
        // Uses the duration field from TrackInfoObserver1 rather than track.duration: 10000 - 1500
        // publishes 8500.
        viewModel.trackRemainingMills.setValue((int) (duration - currentPosition));
        // When the helper's countdown flag is set and the position reaches restMillis, playback
        // pauses, the player's countdown message is cleared and "end_count_down" is published,
        // like finishCountDown but without the play-count change.
        if (CountDownHelperZRY.getInstance().shouldDountDown) {
            if (currentPosition >= restMillis) {
                pause();
                if (player != null) {
                    player.resetCountDownMessage();
                }
                viewModel.countDownEnd.setValue("end_count_down");
            }
        }
    }


    /**
     * Track data built in onMetadataChanged and held in viewModel.currentTrack; a playnum equal to
     * MAX_PLAYNUM means unlimited repeats.
     */
    public static class MusicTrackInfo1 extends MusicInfo1 {
        public static final int MAX_PLAYNUM = Integer.MAX_VALUE;
        /**
         * Milliseconds, cast from METADATA_KEY_DURATION.
         */
        public int duration;
        // index in the play list, read from custom metadata
        public int listIndex;
    }

    /**
     * 处理播放次数，相当于UI刷新
     */
    public void handlePlayNum() {
        // An unlimited track only calls onFirstTrackUnlimited. Any other count goes to
        // viewModel.trackPlayNum.
        if (hasCurrentTrack()) {
            if (getCurrentTrack().playnum == MusicTrackInfo1.MAX_PLAYNUM) {
                //此处为处理数值无穷大播放次数为0的时候不会播放,则默认为0不播放
                view.onFirstTrackUnlimited();
            } else {
                int playnum = getCurrentTrack().playnum;
                viewModel.trackPlayNum.setValue(getCurrentTrack().playnum);

            }
        }
    }
}
