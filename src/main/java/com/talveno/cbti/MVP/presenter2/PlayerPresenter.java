/*
 * Drives relax-music playback for a MusicPlayerView. It loads group and recommended track lists
 * from RelaxMusicViewModel, turns play commands into track lists for MusicManager, and copies
 * MusicManager's state and metadata callbacks into RelaxMusicPlayerViewModel LiveData. Small
 * observer classes then push those values back to the view. musicGroups, musicById and
 * recommendList are filled by those observers, and onPlayCommand does nothing until musicGroups is
 * set. A purchased track starts once both the purchase and the music list have arrived. While
 * playing, a scheduled ticker posts to the handler every second to recompute the position. release
 * stops the ticker, the scheduler and the manager.
 */
package com.talveno.cbti.MVP.presenter2;

import android.app.Activity;
import android.arch.lifecycle.LiveDataReactiveStreams;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.model.PlayMusicBusModel;
import com.talveno.cbti.MVP.model.RelaxMusicModel;
import com.talveno.cbti.MVP.view.MusicPlayerView;
import com.talveno.cbti.MVP.viewmodel.RelaxMusicPlayerViewModel;
import com.talveno.cbti.MVP.viewmodel.RelaxMusicViewModel;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.BuyMusicModel;
import com.talveno.cbti.model.MusicModel;
import com.talveno.cbti.model.NewMusicModel;
import com.talveno.cbti.utils.NumberParser;
import com.talveno.cbti.utils.VideoUtils;
import com.talveno.common_lib.CommentUtil;
import com.media.universalmediaplayer.MusicInfo;
import com.media.universalmediaplayer.MusicManager;
import com.media.universalmediaplayer.constant.SourceConstant;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class PlayerPresenter implements MusicPlayerController {

    static final String TAG = "ex";

    // Update the player position periodically
    private static final long POSITION_PERIOD_MS = 1000L;

    // Delay a short time before the first position update.
    private static final long INITIAL_DELAY_MS = 100L;

    // 播放达标次数级别.
    private static final int[] PLAY_NUM_LEVELS = new int[]{1, 2, 3, 4, 5, Integer.MAX_VALUE};

    private RelaxMusicViewModel musicViewModel;
    private RelaxMusicPlayerViewModel playerViewModel;

    /**
     * Also passed as the LifecycleOwner for every LiveData observation and for the
     * LiveData-to-Flowable conversions, so those subscriptions follow the view's lifecycle.
     */
    MusicPlayerView view;

    /**
     * Built with no Looper argument, so it posts to the thread that constructs the presenter.
     * updatePosition calls LiveData.setValue, which must run on the main thread, so the presenter
     * has to be built there.
     */
    final Handler handler = new Handler();
    final Runnable tickRunnable = new PositionUpdater(this);
    /**
     * Used only to pace position ticks. It is shut down in release, and after that startTicker
     * schedules nothing.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    private MusicManager musicManager;
    private PlaybackStateCompat playbackState;
    private ScheduledFuture<?> tickerFuture;

    /**
     * Set by each START command: true means recommendList is playing, false means a group of
     * musicGroups is playing. playNext and playPrevious read it to pick the list that decides
     * wraparound.
     */
    private boolean recommendMode;
    List<MusicModel> recommendList;

    // 没有当前音乐时选择的播放次数, -1表示未选择.
    private int playNumOverride = -1;

    /**
     * Written by MusicListObserver or, on the first purchase, by startPurchasedPlayback. musicById
     * is rebuilt from it by buildMusicIndex, and a later duplicate did replaces an earlier one.
     */
    List<NewMusicModel> musicGroups;
    Map<String, MusicModel> musicById;

    /**
     * initMusicManager runs before observeViewModels because a LiveData that already holds a value
     * can deliver it as soon as it is observed, and those observers can reach musicManager.
     */
    public PlayerPresenter(Activity activity, MusicPlayerView view, RelaxMusicViewModel musicViewModel, RelaxMusicPlayerViewModel playerViewModel) {
        this.view = view;
        this.musicViewModel = musicViewModel;
        this.playerViewModel = playerViewModel;
        initMusicManager(activity);
        observeViewModels();
    }

    /**
     * 监听通过网络返回的呗点播音乐和推荐音乐列表. 并且设置默认点的播音乐.
     */
    private void observeViewModels() {
        musicViewModel.getRelaxMusic().observe(view, new MusicListObserver(this));
        musicViewModel.getMusicList().observe(view, new RecommendListObserver(this));
        playerViewModel.currentMusic.observe(view, new PlayingStateObserver(this));
        playerViewModel.playMode.observe(view, new ProgressObserver(this));
        playerViewModel.isPlaying.observe(view, new IsPlayingObserver(this));

        // combineLatest emits only after both the purchase LiveData and a successful, non-null
        // music list have emitted. After that it re-emits on every new value of either.
        // distinctUntilChanged drops pairs whose purchase matches the previous one, and the
        // results are delivered on the main thread to PairConsumer.
        Flowable.combineLatest(LiveDataReactiveStreams.toPublisher(view, musicViewModel.getBuyMusic())
                , Flowable.fromPublisher(LiveDataReactiveStreams.toPublisher(view, musicViewModel.getRelaxMusic())).filter(new SuccessResponseFilter(this)).map(new ResponseMusicExtractor(this))
                , new PairCombiner(this))
                .distinctUntilChanged(new PairTrackComparator(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PairConsumer(this));
    }

    /**
     * 接收购买音乐. 设置默认音乐.
     *
     * @param buyMusic 购买的音乐.
     * @param model    音乐列表数据.
     */
    void startPurchasedPlayback(BuyMusicModel buyMusic, RelaxMusicModel model) {
        // Fills the list and index here when the combined stream fires before MusicListObserver
        // has stored musicGroups; otherwise the stored list is kept.
        if (musicGroups == null) {
            musicGroups = model.musicdata;
            buildMusicIndex(musicGroups);
        }
        // Only the group index of the found position is used. An unknown did yields group 0,
        // because findMusicPosition then returns its fresh {0, 0}. onPlayCommand looks the did up
        // again.
        PlayMusicBusModel busModel = new PlayMusicBusModel(findMusicPosition(musicGroups, buyMusic.did, null)[0], buyMusic.did, PlayMusicBusModel.PlayCommand.START);
        onPlayCommand(busModel);
    }

    /**
     * 创建音乐列表索引到.
     *
     * @param groups 音乐列表.
     */
    void buildMusicIndex(List<NewMusicModel> groups) {
        // A new map replaces the old one rather than merging, so dids from an earlier list no
        // longer resolve.
        musicById = new HashMap<>();

        for (NewMusicModel group : groups) {
            for (MusicModel model : group.lists) {
                musicById.put(model.did, model);
            }
        }
    }

    /**
     * 接收点的播音乐.
     *
     * @param command 点播命令.
     */
    @Override
    public void onPlayCommand(PlayMusicBusModel command) {
        // Commands that arrive before any music list has loaded are dropped, not queued.
        if (musicGroups == null) return;
        PlayMusicBusModel.PlayCommand playCommand = command.getCommand();
        // A command with no command value is treated as START.
        if (playCommand == null) playCommand = PlayMusicBusModel.PlayCommand.START;

        switch (playCommand) {
            case START:
                if (command.isRecommendList()) {
                    recommendMode = true;
                    if (recommendList != null) {
                        // If recommendList has not loaded yet, the command only switches
                        // recommendMode. A did missing from the list gives start index -1.
                        // Integer.MAX_VALUE is passed in place of the group index used by the
                        // branch below.
                        playMusicList(toMusicInfos(recommendList), indexOfMusic(recommendList, command.getDid()), Integer.MAX_VALUE);
                    }
                } else {
                    recommendMode = false;
                    // The whole group containing the did is handed to MusicManager, starting at
                    // that track; an unknown did starts group 0 at track 0.
                    int[] position = findMusicPosition(musicGroups, command.getDid(), null);
                    int listIndex = position[0], musicIndex = position[1];
                    List<MusicModel> models = musicGroups.get(listIndex).lists;
                    playMusicList(toMusicInfos(models), musicIndex, listIndex);
                }
                break;
            case RESUME:
                play();
                break;

            case PAUSE:
                pause();
                break;
        }
    }

    /**
     * Linear scan by did that returns -1 when no entry has that did.
     */
    private int indexOfMusic(List<MusicModel> models, String did) {
        for (int i = 0; i < models.size(); i++) {
            if (TextUtils.equals(models.get(i).did, did)) return i;
        }

        return -1;
    }

    /**
     * 查找音乐再列表中的位置.
     *
     * @param musicGroups 音乐列表.
     * @param did         音乐ID.
     * @param out         输出参数.
     * @return 查找到的音乐在组中的位置. 找不到时返回未修改的输出参数
     */
    private int[] findMusicPosition(List<NewMusicModel> musicGroups, String did, int[] out) {
        // Example: groups [[a, b], [c]] and did c give {1, 0}. When nothing matches, out comes
        // back untouched, so a null out yields {0, 0}, the first track of the first group.
        if (out == null) out = new int[2];
        for (int i = 0; i < musicGroups.size(); i++) {
            for (int j = 0; j < musicGroups.get(i).lists.size(); j++) {
                if (TextUtils.equals(musicGroups.get(i).lists.get(j).did, did)) {
                    out[0] = i;
                    out[1] = j;
                    return out;
                }
            }
        }

        return out;
    }

    /**
     * 播放下一首音乐.
     */
    @Override
    public void playNext() {
        // Jumps to index 0 from the last track of the playing list and otherwise skips forward.
        // With no current track it only sets the view to playing.
        if (hasCurrentMusic()) {
            boolean loop;
            if (recommendMode) {
                int musicIndex = indexOfMusic(recommendList, getCurrentMusic().did);
                // Example: a recommendList of 4 with the current did at index 3 wraps; a did not
                // in the list gives -1, which never wraps.
                loop = musicIndex == recommendList.size() - 1;
            } else {
                RelaxMusicPlayerViewModel.MusicItem musicInfo = getCurrentMusic();
                int[] position = findMusicPosition(musicGroups, musicInfo.did, null);
                int listIndex = position[0], musicIndex = position[1];
                loop = musicIndex == musicGroups.get(listIndex).lists.size() - 1;
            }

            if (loop) {
                musicManager.skipToIndex(0);
            } else {
                musicManager.skipToNext();
            }
        } else {
            view.setPlaying(true);
        }
    }

    /**
     * 播放上一首音乐.
     */
    @Override
    public void playPrevious() {
        // Mirror of playNext: at index 0 it jumps to the last index, total - 1, for example 4 in a
        // list of 5.
        if (hasCurrentMusic()) {
            boolean loop;

            int total;
            if (recommendMode) {
                int musicIndex = indexOfMusic(recommendList, getCurrentMusic().did);
                loop = musicIndex == 0;
                total = recommendList.size();
            } else {
                RelaxMusicPlayerViewModel.MusicItem musicInfo = getCurrentMusic();
                int[] position = findMusicPosition(musicGroups, musicInfo.did, null);
                int listIndex = position[0], musicIndex = position[1];
                loop = musicIndex == 0;
                total = musicGroups.get(listIndex).lists.size();
            }

            if (loop) {
                musicManager.skipToIndex(total - 1);
            } else {
                musicManager.skipToPrevious();
            }
        } else {
            view.setPlaying(true);
        }
    }


    /**
     * 将服务器音乐模型转换为MusicManager所使用的模型object.
     *
     * @param models 服务器的音乐模型list.
     * @return MusicManger所使用的音乐模型.
     */
    private List<MusicInfo> toMusicInfos(List<MusicModel> models) {
        // Builds one MusicInfo per model in the same order, so list positions match the index used
        // to start playback.
        List<MusicInfo> musicList = new ArrayList<>();

        for (MusicModel model : models) {
            MusicInfo musicInfo = new MusicInfo();
            musicInfo.did = model.did;
            musicInfo.title = model.title;

            // Clamps playnum into 1..5 using PLAY_NUM_LEVELS: 0 becomes 1, 8 becomes 5, and 3
            // stays 3.
            if (model.playnum < PLAY_NUM_LEVELS[0]) {
                //    少于一次, 按一次处理
                musicInfo.playnum = 1;
            } else if (model.playnum > PLAY_NUM_LEVELS[PLAY_NUM_LEVELS.length - 2]) {
                //    超过5次, 按5次处理
                musicInfo.playnum = PLAY_NUM_LEVELS[PLAY_NUM_LEVELS.length - 2];
            } else {
                musicInfo.playnum = model.playnum;
            }

            // A count chosen through cyclePlayNum while nothing was playing replaces every track's
            // count, including Integer.MAX_VALUE, which the clamp above never produces.
            if (playNumOverride != -1) {
                musicInfo.playnum = playNumOverride;
            }

            musicList.add(musicInfo);
        }

        return musicList;
    }

    /**
     * 创建音乐管理器.
     *
     * @param activity 用于创建音乐管理器的activity.
     */
    private void initMusicManager(Activity activity) {
        // The shared SourceConstant is configured with the service root, the logged-in user's id
        // and a key before MusicManager is built and initialized.
        SourceConstant constant = SourceConstant.getSingleTon();
        constant.setData("https://service.example/v3/patient/"
                , App.getUserData().getUserid()
                , "YOUR_SECRET_KEY");
        // audioListener is a field initializer, so it is already set here even though it is
        // declared at the end of the class.
        musicManager = new MusicManager(activity, audioListener);
        musicManager.init();
    }

    @Override
    public void release() {
        // The ticker is cancelled and the scheduler shut down first so no further ticks are
        // scheduled; the manager is then paused and stopped before it disconnects.
        cancelTicker();
        scheduler.shutdown();
        musicManager.pause();
        musicManager.stop();

        musicManager.disconnect();
    }

    @Override
    public void seekTo(long position) {
        musicManager.seekTo(position);
        // Restarts the ticker so the shown position follows the new seek point, even if the ticker
        // had been stopped.
        startTicker();
    }

    @Override
    public void stopTicker() {
        cancelTicker();
    }

    @Override
    public void togglePlay() {
        // Only starts playback; when already playing it does nothing rather than pausing. With no
        // current track it asks the view to show playing.
        if (hasCurrentMusic()) {
            if (!isPlaying()) play();
        } else {
            // 尝试播放
            view.setPlaying(true);
        }
    }

    @Override
    public void pause() {
        // Both pause and play skip all work while musicManager is null.
        if (musicManager != null) {
            musicManager.pause();
            stopTicker();
        }
    }

    private void play() {
        if (musicManager != null) {
            musicManager.play();
            startTicker();
        }
    }

    private void playMusicList(List<MusicInfo> musicList, int musicPos, int listPos) {
        musicManager.playMusicList(musicList, musicPos, listPos);
    }

    private RelaxMusicPlayerViewModel.MusicItem getCurrentMusic() {
        return playerViewModel.currentMusic.getValue();
    }

    private boolean hasCurrentMusic() {
        return getCurrentMusic() != null;
    }

    private boolean isPlaying() {
        Boolean isPlaying = playerViewModel.isPlaying.getValue();
        return isPlaying != null && isPlaying;
    }

    /**
     * 分发播放音乐变化的状态, 并且设置view的播放暂停状态.
     *
     * @param state 新的播放状态.
     */
    private void onPlaybackStateChanged(PlaybackStateCompat state) {
        // The latest state is kept so updatePosition can extrapolate from it between callbacks.
        if (state == null) return;
        playbackState = state;
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
                startTicker();
                playerViewModel.isPlaying.setValue(true);
                playerViewModel.isLoading.setValue(false);
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                cancelTicker();
                playerViewModel.isPlaying.setValue(false);
                playerViewModel.isLoading.setValue(false);
                break;

            // 停止
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_NONE:
                cancelTicker();
                playerViewModel.isPlaying.setValue(false);
                // Stopped and none states mark the player as loading, unlike pause.
                playerViewModel.isLoading.setValue(true);
                break;

            // 缓存中.
            case PlaybackStateCompat.STATE_BUFFERING:
                // Buffering only halts position ticks and leaves isPlaying and isLoading as they
                // were.
                cancelTicker();
                break;

            case PlaybackStateCompat.STATE_ERROR:
                System.out.println("state_error");
                CommentUtil.showSingleToast(App.getInstance(), "播放遇到问题, 请检查您的网络");
                break;

            default:
                Log.d(TAG, "Unhandled state:" + state.getState());
                break;
        }

    }

    private void startTicker() {
        // Cancelling first keeps at most one periodic tick task scheduled.
        cancelTicker();
        if (!scheduler.isShutdown()) {
            // The first tick comes after 100 ms and then one every 1000 ms. TickPoster moves each
            // tick onto the handler's thread.
            tickerFuture = scheduler.scheduleAtFixedRate(new TickPoster(this), INITIAL_DELAY_MS, POSITION_PERIOD_MS, TimeUnit.MILLISECONDS);
        }
    }

    private void cancelTicker() {
        if (tickerFuture != null) {
            // cancel(false) lets a tick that is already running finish instead of interrupting it.
            tickerFuture.cancel(false);
        }
    }

    /**
     * 计算当前的播放进度, 计算播放的时间.
     */
    final void updatePosition() {
        // Nothing is published until a playback state has arrived.
        if (playbackState == null) return;
        long currentPosition = playbackState.getPosition();
        if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            // Calculate the elapsed time between the last position update and now;
            // (delta * speed) + current position is approximately the latest position.
            long timeDelta = SystemClock.elapsedRealtime() - playbackState.getLastPositionUpdateTime();
            // Example: a stored position of 60000 ms, last updated 1500 ms ago at speed 1.0, gives
            // 61500.
            currentPosition += (int) timeDelta * playbackState.getPlaybackSpeed();
        }

        RelaxMusicPlayerViewModel.MusicItem metadata = playerViewModel.currentMusic.getValue();
        // startPos holds the track duration set in onMetadataChanged, and the position wraps by
        // it: 181500 with a duration of 180000 becomes 1500. A duration of 0 skips the wrap. The
        // result goes to playMode, which ProgressObserver forwards to view.setProgress.
        if (metadata != null && metadata.startPos > 0) currentPosition %= metadata.startPos;
        playerViewModel.playMode.setValue((int) currentPosition);
    }

    private void onMetadataChanged(MediaMetadataCompat metadata) {
        if (metadata != null) {
            RelaxMusicPlayerViewModel.MusicItem musicInfo = new RelaxMusicPlayerViewModel.MusicItem();
            musicInfo.did = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);

            MediaDescriptionCompat descriptionCompat = metadata.getDescription();
            if (descriptionCompat != null) musicInfo.title = String.valueOf(descriptionCompat.getTitle());

            Log.d(TAG, "updateDuration called ");
            // The duration is stored in startPos, the PLAY_NUM string is parsed into playnum, and
            // the custom list-index value goes into endPos. Setting currentMusic then lets
            // PlayingStateObserver refresh the view.
            musicInfo.startPos = (int) metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
            musicInfo.playnum = NumberParser.parseInt(metadata.getString("PLAY_NUM"));
            musicInfo.endPos = (int) metadata.getLong("CUSTOM_METADATA_LIST_INDEX");
            Log.d(TAG, "meta data changed, title " + musicInfo.title + ", play num " + musicInfo.playnum);
            playerViewModel.currentMusic.setValue(musicInfo);
        }
    }

    /**
     * 处理计数次数Button被点击, 循环播放次数.
     */
    @Override
    public void cyclePlayNum() {
        // Steps to the next entry of PLAY_NUM_LEVELS and wraps around. For example, 3 becomes 4, 5
        // becomes Integer.MAX_VALUE, and Integer.MAX_VALUE at index 5 becomes 1 through (5 + 1) %
        // 6 = 0. The new count is sent to MusicManager for the current did.
        if (hasCurrentMusic()) {
            RelaxMusicPlayerViewModel.MusicItem musicInfo = getCurrentMusic();
            int levelIndex = Arrays.binarySearch(PLAY_NUM_LEVELS, musicInfo.playnum);
            int newPlayNum = PLAY_NUM_LEVELS[(levelIndex + 1) % PLAY_NUM_LEVELS.length];
            musicManager.updateMusicPlayNum(musicInfo.did, newPlayNum);
            view.setItemState(newPlayNum, true);
        } else {
            // With nothing playing, the choice is kept in playNumOverride for later lists. From
            // -1, binarySearch returns -1, so (-1 + 1) % 6 = 0 and the first choice is 1.
            int levelIndex = Arrays.binarySearch(PLAY_NUM_LEVELS, playNumOverride);
            playNumOverride = PLAY_NUM_LEVELS[(levelIndex + 1) % PLAY_NUM_LEVELS.length];
            view.setItemState(playNumOverride, true);
        }
    }

    /**
     * 处理视频Button被点击, 播放当前音乐的播放视频.
     */
    @Override
    public void playVideo() {
        boolean attempted = false;
        if (hasCurrentMusic()) {
            // Only a non-empty signed URL for the current did is handed to the view; otherwise, or
            // with no current track, a no-video toast is shown.
            String url = VideoUtils.getSignVideoUrl(getCurrentMusic().did);

            if (!TextUtils.isEmpty(url)) {
                view.showMessage(url);
                attempted = true;
            }
        }

        if (!attempted) {
            CommentUtil.showSingleToast(App.getInstance(), "暂无视频");
        }
    }

    /**
     * 当购买按钮被点击时: 查找当前音乐的购买信息.
     */
    @Override
    public void buyMusic() {
        if (!hasCurrentMusic()) return;

        // A user flagged as not logged in gets view.onSave and a pause instead of any purchase
        // lookup.
        if (App.getUserData().getIslogin().equals("N")) {
            view.onSave();
            pause();
        } else {
            MusicModel musicModel = musicById.get(getCurrentMusic().did);
            if (musicModel == null) return;
            // Only unbought tracks, with buystatus "0", open a purchase flow. VIP tracks go to
            // view.onEdit and others to view.updateMusic, and playback pauses in both cases.
            // Tracks missing from musicById are ignored.
            if (CommentUtil.isEquals(musicModel.buystatus, "0")) {
                if (CommentUtil.isEquals(musicModel.buytype, "vip")) {
                    view.onEdit();
                } else {
                    view.updateMusic(musicModel);
                }
                pause(); // 打开购买dialog时暂停音乐
            }
        }
    }

    @Override
    public void attach(BaseActivity activity) {

    }

    @Override
    public void detach() {

    }

    /**
     * Forwards MusicManager callbacks to the presenter's private handlers of the same name; the
     * outer-class qualifier is needed because the inner method names shadow them.
     */
    private MusicManager.OnAudioStatusChangeListener audioListener = new MusicManager.OnAudioStatusChangeListener() {

        @Override
        public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
            System.out.println(TAG + ":state== " + state);
            PlayerPresenter.this.onPlaybackStateChanged(state);
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            PlayerPresenter.this.onMetadataChanged(metadata);
        }
    };
}
