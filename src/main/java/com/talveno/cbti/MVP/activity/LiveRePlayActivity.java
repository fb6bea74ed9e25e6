/*
 * Replay screen for a recorded live session. The replay model arrives as a Parcelable intent
 * extra; its intro text is shown and its video URL is played in the Aliyun player view. Background
 * music is never played here: this activity posts EventBus events "live_replay_music_pause" or
 * "live_replay_music_replay" (with the music URL), and the setting view's music switch decides
 * which. The same decision is applied at start, on replay, after completion and across
 * pause/resume. The activity forwards resume, stop and destroy to the player, and resizes the
 * player to 16:9 in portrait or fills the screen in landscape.
 */
package com.talveno.cbti.MVP.activity;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.talveno.cbti.MVP.model.LiveRoomBackVideoModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.view.LiveRoomSettingView;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;

public class LiveRePlayActivity extends BaseActivity {

    private static final String TAG = LiveRePlayActivity.class.getSimpleName();
    @BindView(R.id.live_replay_introduce)
    TextView liveReplayIntroduce;
    @BindView(R.id.replay_video_view)
    AliyunVodPlayerView videoView;
    @BindView(R.id.live_frame_base)
    FrameLayout liveFrameBase;
    @BindView(R.id.live_room_setting_view)
    LiveRoomSettingView liveRoomSettingView;

    /**
     * Set once in loadReplay from the "replay_model" extra. onResume and the replay listener read
     * its music URL later.
     */
    LiveRoomBackVideoModel replayModel;
    @BindView(R.id.setting_cover)
    LinearLayout settingCover;

    // 页面是否经历过 onPause
    private boolean pausedByUser = false;


    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_live_replay;
    }

    @Override
    protected void initView() {
        hideTitleBar();
        // loadReplay runs during initView, so the listeners are attached and playback may start as
        // soon as the views are bound.
        loadReplay();
    }

    @Override
    protected void initHttpData() {

    }

    private void loadReplay() {
        // The setting view's selection listener is attached first, before the music decision below
        // reads its music switch.
        liveRoomSettingView.setOnSelectedListener(new LiveRePlaySettingListener(this));
        replayModel = getIntent().getParcelableExtra("replay_model");
        if (!TextUtils.isEmpty(replayModel.content)) {
            liveReplayIntroduce.setText(replayModel.content);
        }
        // Listeners are attached before playVideo, so completion and replay callbacks are in place
        // when playback starts.
        setupPlayerListeners();
        if (liveRoomSettingView != null) {
            if (!liveRoomSettingView.isMusicOn()) {
                EventBus.getDefault().post(new EventBusModel("live_replay_music_pause", ""));
            } else {
                EventBus.getDefault().post(new EventBusModel("live_replay_music_replay", replayModel.musicurl));
            }
        }
        // With an empty video URL, nothing is played, but the music event above has already been
        // posted.
        if (!TextUtils.isEmpty(replayModel.backurl)) {
            playVideo(replayModel.backurl);
        }
    }

    /**
     * A tap on the cover hides the settings panel that showCover makes visible.
     */
    @OnClick({R.id.view_cover})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.view_cover) {
            settingCover.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        // The layout is recomputed on every resume, because the orientation may have changed while
        // the screen was in the background.
        updatePlayerViewMode();
        if (videoView != null) {
            Log.d(TAG, "onResume: videoView");

            videoView.onResume();
        }
        // Music restarts only if onPause ran earlier and music is switched on. With music off, the
        // flag stays set, so a later resume with music on still restarts it.
        if (pausedByUser) {
            if (liveRoomSettingView != null) {
                if (liveRoomSettingView.isMusicOn()) {
                    pausedByUser = false;
                    EventBus.getDefault().post(new EventBusModel("live_replay_music_replay", replayModel.musicurl));
                }
            }
        }
    }

    /**
     * The URL is wrapped in an Aliyun local source. Because autoplay is enabled in
     * setupPlayerListeners, start() begins playback right away.
     */
    private void playVideo(String backurl) {
        AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        //设置视频路径
        alsb.setSource(backurl);

        AliyunLocalSource as = alsb.build();
        //设置视频源
        videoView.setLocalSource(as);
        //启动播放
        videoView.start();

    }

    private void setupPlayerListeners() {
        //保持屏幕点亮
        videoView.setKeepScreenOn(true);
        //设置自动播放
        videoView.setAutoPlay(true);
        // The completion listener holds the activity through a weak reference, so the player
        // cannot keep a finished activity alive through it.
        videoView.setOnCompletionListener(new CompletionListener(LiveRePlayActivity.this));
        videoView.setOnRePlayListener(rePlayListener);
        videoView.setOnShowMoreClickListener(new ShowMoreListener(this));
        videoView.setOnPlayStateChangeListener(playStateListener);
    }

    /**
     * Posts a pause event only when music is on. With music off there is nothing playing to pause.
     */
    private void pauseMusic() {
        if (liveRoomSettingView != null) {
            if (liveRoomSettingView.isMusicOn()) {
                EventBus.getDefault().post(new EventBusModel("live_replay_music_pause", ""));
            }
        }
    }

    /**
     * 重播按钮点击的回调
     */
    IAliyunVodPlayer.OnRePlayListener rePlayListener = new IAliyunVodPlayer.OnRePlayListener() {
        @Override
        public void onReplay() {
            if (liveRoomSettingView != null) {
                if (!liveRoomSettingView.isMusicOn()) {
                    EventBus.getDefault().post(new EventBusModel("live_replay_music_pause", ""));
                } else {
                    EventBus.getDefault().post(new EventBusModel("live_replay_music_replay", replayModel.musicurl));
                }
            }
        }
    };

    /**
     * 视频播放完成回调
     */
    private static class CompletionListener implements IAliyunVodPlayer.OnCompletionListener {
        private WeakReference<LiveRePlayActivity> activityRef;

        public CompletionListener(LiveRePlayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onCompletion() {
            // If the activity has already been collected, the completion is ignored.
            LiveRePlayActivity activity = activityRef.get();
            if (activity != null) {
                activity.pauseMusic();
            }
        }
    }

    private void updatePlayerViewMode() {
        Log.d(TAG, "updatePlayerViewMode: ");
        if (videoView != null) {
            int orientation = getResources().getConfiguration().orientation;
            // Portrait keeps the status bar and gives the player a 16:9 height from the screen
            // width. For example, a width of 1080 gives 9 × 1080 / 16 = 607.5, truncated to 607.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //竖屏
                //显示状态栏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
                layoutParams.height = (int) (9.0f * ScreenUtils.getWidth(this) / 16);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

                if (liveRoomSettingView != null) {
                    liveRoomSettingView.setTitleVisible(false);
                }
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏
                //隐藏状态栏
                if (!CommentUtil.isStrangePhone()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
                ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

                if (liveRoomSettingView != null) {
                    // The settings title is shown only in landscape and hidden again in portrait.
                    liveRoomSettingView.setTitleVisible(true);
                }
            }
        }
    }

    /**
     * Android calls this only for changes the activity is declared to handle itself. For those,
     * the player layout is redone without recreating the activity.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(TAG, "onConfigurationChanged: ");
        updatePlayerViewMode();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Music is paused on every pause whatever the switch says. The flag lets onResume know it
        // may need to restart the music.
        pausedByUser = true;
        EventBus.getDefault().post(new EventBusModel("live_replay_music_pause", ""));
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");
        if (videoView != null) {
            Log.d(TAG, "onStop: onStop");
            videoView.onStop();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // After release, the reference is nulled so that later lifecycle checks skip the
            // player.
            videoView.onDestroy();
            videoView = null;
        }
        pausedByUser = false;
    }

    /**
     * 显示设置页面
     */
    private void showCover() {
        settingCover.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the settings cover from the player's "more" control. The activity is held through a
     * weak reference, like the completion listener.
     */
    private static class ShowMoreListener implements ControlView.OnShowMoreClickListener {

        WeakReference<LiveRePlayActivity> activityRef;

        ShowMoreListener(LiveRePlayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void showMore() {
            activityRef.get().showCover();
        }
    }

    //    LiveRePlay播放器的状态监听
    private AliyunVodPlayerView.OnPlayStateChangeListener playStateListener = new LiveRePlayPlayStateListener(this);

}
