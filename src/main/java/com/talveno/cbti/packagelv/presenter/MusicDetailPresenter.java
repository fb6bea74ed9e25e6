/*
 * Controls playback for a music detail screen on top of MusicManager3, keeping state in a
 * MusicDetailViewNewModel3 and pushing it to a MusicListView. bind must run first: it configures
 * and creates the player and registers LiveData observers and the countdown listener; before bind
 * and after release, manager calls are skipped. Player callbacks arrive through
 * AudioStatusListener: metadata becomes a MusicItem in currentMusic, and playback states set the
 * playing flag and start or stop a one-second progress timer. Each tick is posted to the handler,
 * where updateProgress publishes the remaining time and pauses playback once the countdown
 * threshold is reached.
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
import com.talveno.cbti.packagelv.model.MusicDetailViewNewModel3;
import com.talveno.cbti.utils.NumberParser;
import com.media.universalmediaplayer.CountDownHelperZRY3;
import com.media.universalmediaplayer.MusicInfo3;
import com.media.universalmediaplayer.MusicManager3;
import com.media.universalmediaplayer.constant.SourceConstant3;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class MusicDetailPresenter {

    // 进度更新间隔（毫秒）
    private static final long PROGRESS_INTERVAL_MS = 1000;

    // 进度更新开始延迟（毫秒）
    private static final long START_DELAY_MS = 100;

    // 日志标识
    private static final String TAG = "MusciNewPresenter";

    // 用户数据
    private UserData userData;

    // 线程池
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    // 主线程Handler
    final Handler handler = new Handler();

    // 最近一次的播放状态
    private PlaybackStateCompat playbackState;

    // 进度更新Future
    private ScheduledFuture<?> progressFuture;

    // 音乐播放管理器
    MusicManager3 musicManager;

    /**
     * 进度更新Runnable
     */
    final Runnable progressTask = new ProgressRunnable(this);

    /**
     * 总时长（用于进度计算）
     */
    int totalDuration;

    /**
     * 倒计时剩余毫秒数
     */
    int restMills = -1;

    /**
     * 播放次数档位
     */
    private static final int[] PLAY_NUM_LEVELS = {1, 2, 3, 4, 5, Integer.MAX_VALUE};

    /**
     * 音频状态变化监听器
     */
    private MusicManager3.OnAudioStatusChangeListener audioListener = new AudioStatusListener(this);

    /**
     * ViewModel：关联数据
     */
    MusicDetailViewNewModel3 viewModel;

    /**
     * 视图接口
     */
    MusicListView view;
    private QMUITipDialog dialog;

    /**
     * These static entry points let AudioStatusListener, a separate class in this package, reach
     * the private handlers below.
     */
    static void updateMetadata(MusicDetailPresenter presenter, MediaMetadataCompat metadata) {
        presenter.handleMetadata(metadata);
    }

    static void updatePlaybackState(MusicDetailPresenter presenter, PlaybackStateCompat state) {
        presenter.handlePlaybackState(state);
    }

    /**
     * The view is cast to Context to build the loading dialog, so it must be a Context such as an
     * Activity. User data is read from App once, at construction.
     */
    public MusicDetailPresenter(MusicDetailViewNewModel3 viewModel, MusicListView musicView) {
        userData = App.getUserData();
        this.view = musicView;
        this.viewModel = viewModel;
        dialog = new QMUITipDialog.Builder((Context) view)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载...")
                .create();

    }


    /**
     * 绑定UI和ViewModel
     */
    public void bind(Activity activity) {
        // 初始化播放器
        initPlayer(activity);
        // Each observer is scoped to the view as LifecycleOwner, so LiveData delivers to it only
        // while the view is active and removes it when the view is destroyed.
        viewModel.playing.observe(view, new PlayingObserver(this));
        viewModel.currentMusic.observe(view, new DurationObserver(this));
        viewModel.countDownLoops.observe(view, new CountDownTimeObserver(this));
        // release sets this singleton's listener back to null.
        CountDownHelperZRY3.getInstance().setCountDownListener(new MusicCountDownListener(this));
    }

    /**
     * 记录播放并结束倒计时
     */
    public void finishCountDown(MusiclistBean.MusicdataBean.ListsBean musicItem) {
        // updatePlayNum marks the play count unlimited before the countdown is reset. The end
        // event posted afterwards is the same one updateProgress posts when the threshold is
        // reached.
        updatePlayNum(musicItem);
        if (musicManager != null) {
            musicManager.resetCountDownMessage();
        }
        viewModel.countDownEvent.setValue("end_count_down");
    }

    /**
     * 记录播放
     */
    public void updatePlayNum(MusiclistBean.MusicdataBean.ListsBean musicItem) {
        // With a current track, only the player's play count for that track's did is set to
        // Integer.MAX_VALUE. Without one, the passed bean itself is changed to unlimited and then
        // played.
        if (hasCurrentMusic()) {
            MusicItem currentMusic = getCurrentMusic();
            if (musicManager != null) {
                musicManager.updateMusicPlayNum(currentMusic.did, Integer.MAX_VALUE);
            }
        } else {
            // 没有当前音乐时，直接播放该音乐
            musicItem.setPlaynum(Integer.MAX_VALUE);
            playSingle(musicItem);
        }
    }

    /**
     * 初始化播放器配置
     */
    private void initPlayer(Activity activity) {
        // Configures the shared SourceConstant3 singleton with a service address, the current user
        // id and a key before the manager is created.
        SourceConstant3.getSingleTon().setData("https://service.example/v3/patient/",
                App.getUserData().getUserid(),
                "YOUR_API_KEY");
        // audioListener routes every manager callback into handleMetadata and handlePlaybackState
        // below.
        musicManager = new MusicManager3(activity, audioListener);
        musicManager.init();
    }

    /**
     * 设置播放中的标志位
     */
    public void setCountDownPanelShown(boolean shown) {
        // This writes playingFlag, not playing, so it has no effect on isPlayingNow or
        // PlayingObserver.
        viewModel.playingFlag.setValue(shown);
    }


    private void handleMetadata(MediaMetadataCompat metadata) {
        Log.d(TAG, "onMediaMetadataChanged: ");
        // Null metadata is ignored, so currentMusic keeps its previous item.
        if (metadata != null) {
            MusicItem musicItem = new MusicItem();
            String mediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            musicItem.did = mediaId;
            MediaDescriptionCompat description = metadata.getDescription();
            if (description != null) {
                // String.valueOf turns a null title into the text "null" instead of leaving the
                // field null.
                musicItem.title = String.valueOf(description.getTitle());
            }
            // The duration key holds milliseconds as a long, which is narrowed to int here.
            musicItem.duration = (int) metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
            // The play count travels as a string under the custom PLAY_NUM key and is parsed back
            // to an int.
            musicItem.playnum = NumberParser.parseInt(metadata.getString("PLAY_NUM"));
            musicItem.index = (int) metadata.getLong("CUSTOM_METADATA_LIST_INDEX");
            // Publishing the item triggers DurationObserver, which copies its duration into
            // totalDuration.
            viewModel.currentMusic.setValue(musicItem);
        }
    }

    private void handlePlaybackState(PlaybackStateCompat state) {
        if (state == null) {
            return;
        }
        // This snapshot is kept for updateProgress, which extrapolates the current position from
        // it.
        playbackState = state;
        Log.d(TAG, "onMediaPlaybackStateChanged: playbackState.getState()==" + playbackState.getState());
        switch (state.getState()) {
            // Playing restarts the progress timer and sets the playing flag, which PlayingObserver
            // forwards to setThirdTrackPlaying.
            case PlaybackStateCompat.STATE_PLAYING:
                startProgressTimer();
                viewModel.playing.setValue(true);
                break;
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_NONE:
                cancelProgressTimer();
                viewModel.playing.setValue(false);
                break;
            // An error only notifies the view; the timer and the playing flag keep their previous
            // values.
            case PlaybackStateCompat.STATE_ERROR:
                System.out.println("state_error");
                view.onPlayError();
                break;
            // Buffering stops progress ticks but leaves the playing flag at its last value.
            case PlaybackStateCompat.STATE_BUFFERING:
                cancelProgressTimer();
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                cancelProgressTimer();
                viewModel.playing.setValue(false);
                break;
            default:
            Log.d(TAG, "Unhandled state:" + state.getState());
        }
    }

    /**
     * 播放进度计时器
     */
    private void startProgressTimer() {
        // Cancelling first keeps at most one repeating task. After release the scheduler is shut
        // down, so scheduling is skipped instead of throwing RejectedExecutionException.
        cancelProgressTimer();
        if (!scheduler.isShutdown()) {
            // The first tick comes after 100 ms and then one every 1000 ms. Each tick only posts
            // progressTask to handler through ProgressPoster.
            progressFuture = scheduler.scheduleAtFixedRate(
                    new ProgressPoster(this), START_DELAY_MS,
                    PROGRESS_INTERVAL_MS, TimeUnit.MILLISECONDS);
        }
    }

    public void cancelProgressTimer() {
        if (progressFuture != null) {
            // cancel(false) lets a tick that is already running finish, and a progressTask already
            // posted to the handler can still run once more.
            progressFuture.cancel(false);
        }
    }

    /**
     * 进度跳转
     */
    public void seekTo(long position) {
        // The timer is restarted whatever the playback state, so while paused the ticks keep
        // publishing the stored position.
        if (musicManager != null) {
            musicManager.seekTo(position);
        }
        startProgressTimer();
    }

    public void onPlayClick(MusiclistBean.MusicdataBean.ListsBean listsBean) {
        hasCurrentMusic();
        // With a loaded track this only resumes a stopped or paused one and ignores the argument.
        // With no track, the given item is played on its own.
        if (hasCurrentMusic()) {
            if (!isPlayingNow()) {
                resumePlayback();
            }

        } else {
            playSingle(listsBean);
        }
    }

    public void playSingle(MusiclistBean.MusicdataBean.ListsBean listsBean) {
        // An item without a did is dropped with no callback to the view.
        if (listsBean == null || TextUtils.isEmpty(listsBean.getDid())) {
            return;
        }
        List<MusiclistBean.MusicdataBean.ListsBean> singleList = new ArrayList<>();
        singleList.add(listsBean);
        playMusicList(singleList);
    }

    private void playMusicList(List<MusiclistBean.MusicdataBean.ListsBean> data) {
        if (musicManager != null) {
            // Playback always starts at the list's first entry.
            musicManager.playMusicList(toMusicInfos(data), 0, MusicItem.MAX_PLAYNUM);
        }
    }

    public void pausePlayback() {
        if (musicManager != null) {
            musicManager.pause();
            // The timer is cancelled here as well as when the PAUSED state arrives, so ticks stop
            // before that callback comes back.
            cancelProgressTimer();
        }
    }

    public void stopPlayback() {
        if (musicManager != null) {
            musicManager.stop();
            cancelProgressTimer();
        }
    }

    /**
     * Uses the same branching as onPlayClick.
     */
    public void onResumeClick(MusiclistBean.MusicdataBean.ListsBean data) {
        if (hasCurrentMusic()) {
            if (!isPlayingNow()) {
                resumePlayback();
            }
        } else {
            playSingle(data);
        }
    }

    private void resumePlayback() {
        if (musicManager != null) {
            musicManager.play();
            // The timer starts right away instead of waiting for the PLAYING callback, which
            // restarts it again.
            startProgressTimer();
        }
    }

    public void release() {
        // After this, musicManager is null, so playback calls are no-ops until bind runs again.
        // The progress scheduler is shut down, so progress ticks do not run again.
        cancelProgressTimer();
        scheduler.shutdown();
        // Unregisters this presenter's countdown listener from the shared helper.
        CountDownHelperZRY3.getInstance().setCountDownListener(null);
        if (musicManager != null) {
            musicManager.pause();
            musicManager.stop();
            musicManager.disconnect();
            musicManager = null;
        }
    }

    private boolean isPlayingNow() {
        Boolean playingNow = viewModel.playing.getValue();
        // A null flag, before any playback state has arrived, counts as not playing.
        return playingNow != null && playingNow == true;
    }

    private boolean hasCurrentMusic() {
        // currentMusic is set by handleMetadata and cleared by clearCurrentMusic.
        return viewModel.currentMusic.getValue() != null;
    }

    /**
     * 清除当前音乐
     */
    public void clearCurrentMusic() {
        // After this, hasCurrentMusic is false, so the next play or resume click starts the
        // clicked item. DurationObserver ignores the null.
        viewModel.currentMusic.setValue(null);
    }

    private List<MusicInfo3> toMusicInfos(List<MusiclistBean.MusicdataBean.ListsBean> data) {
        List<MusicInfo3> infos = new ArrayList<>();
        for (MusiclistBean.MusicdataBean.ListsBean dataBean : data) {
            MusicInfo3 item = new MusicInfo3();
            item.did = dataBean.getDid();
            item.title = dataBean.getTitle();
            // Play counts are normalized with PLAY_NUM_LEVELS[length - 2] = 5. Below 1 (for
            // example 0 or -3) becomes Integer.MAX_VALUE, meaning unlimited; 6 up to
            // Integer.MAX_VALUE - 1 is capped at 5; 1 to 5 and Integer.MAX_VALUE pass through
            // unchanged.
            if (dataBean.getPlaynum() < PLAY_NUM_LEVELS[0]) {
                item.playnum = Integer.MAX_VALUE;
            } else if (dataBean.getPlaynum() > PLAY_NUM_LEVELS[PLAY_NUM_LEVELS.length - 2] && dataBean.getPlaynum() < Integer.MAX_VALUE) {
                item.playnum = PLAY_NUM_LEVELS[PLAY_NUM_LEVELS.length - 2];
            } else {
                item.playnum = dataBean.getPlaynum();
            }
            infos.add(item);
        }
        return infos;
    }

    private MusicItem getCurrentMusic() {
        return viewModel.currentMusic.getValue();
    }

    /**
     * 更新播放进度
     */
    final void updateProgress() {
        if (playbackState == null) {
            return;
        }
        long position = playbackState.getPosition();
        if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            // While playing, the position is extrapolated from the snapshot. For example, a stored
            // position of 30000 ms updated 1500 ms ago at speed 1.0 gives 31500.
            final int timeDelta = (int) (SystemClock.elapsedRealtime() -
                    playbackState.getLastPositionUpdateTime());
            position += timeDelta * playbackState.getPlaybackSpeed();
        }
        MusicItem musicItem = getCurrentMusic();
        if (musicItem != null && musicItem.duration > 0) {
            // Wrapping by the track duration keeps a looping track in range. For example, 185000
            // on a 180000 ms track becomes 5000.
            position = position % musicItem.duration;
        }
        // totalDuration comes from DurationObserver and is 0 until track metadata has arrived, so
        // the remaining time is negative until then.
        viewModel.trackRemainingMills.setValue((int) (totalDuration - position));

        // The position is compared with restMills from MusicCountDownListener only while the
        // shared helper's shouldDountDown flag is set.
        if (CountDownHelperZRY3.getInstance().shouldDountDown) {
            // While restMills is still -1, any position meets this test. Reaching the threshold
            // pauses, resets the countdown and posts the same end event as finishCountDown.
            if (position >= restMills) {
                pausePlayback();
                if (musicManager != null) {
                    musicManager.resetCountDownMessage();
                }
                viewModel.countDownEvent.setValue("end_count_down");
            }
        }
    }

    public void checkPlayNum() {
        // Nothing happens when there is no current track.
        if (hasCurrentMusic()) {
            // Integer.MAX_VALUE, which updatePlayNum and toMusicInfos assign, calls
            // onThirdTrackUnlimited instead of publishing a play number.
            if (getCurrentMusic().playnum == Integer.MAX_VALUE) {
                view.onThirdTrackUnlimited();
            } else {
                viewModel.trackPlayNum.setValue(getCurrentMusic().playnum);
            }
        }
    }

    /**
     * 播放项实体
     */
    public static class MusicItem extends MusicInfo3 {
        /**
         * Equals Integer.MAX_VALUE, the value toMusicInfos and checkPlayNum treat as unlimited.
         */
        public static final int MAX_PLAYNUM = 2147483647;   // 无限制播放次数
        /**
         * Milliseconds, taken from METADATA_KEY_DURATION.
         */
        public int duration;  // 总时长
        /**
         * Taken from the CUSTOM_METADATA_LIST_INDEX metadata entry.
         */
        public int index;     // 当前播放索引
    }

}
