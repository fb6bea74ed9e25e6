/*
 * Runs a live-room screen that plays a video stream in an Aliyun player above a tabbed pager, and
 * plays room music through a presenter. Startup reads targetId and oid from the launch Uri, builds
 * the presenter from a LiveRoomViewModel, wires the player and pager, and starts the default
 * source. Room state then arrives through the LiveChatView callback showChatRoom, which switches
 * between a status cover and live playback. Lifecycle callbacks keep the player and the music in
 * step. Main-thread EventBus events control replay music, the speak state and reloads, sharing
 * replayMusicId and obsId with those paths.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alivc.player.VcPlayerLog;
import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.androidkun.xtablayout.XTabLayout;
import com.talveno.cbti.MVP.model.LiveChatRoomModel;
import com.talveno.cbti.MVP.model.LivePlayBackModel;
import com.talveno.cbti.MVP.presenter2.LiveRoomPresenter;
import com.talveno.cbti.MVP.presenter2.LiveRoomPresenterImpl;
import com.talveno.cbti.MVP.view.LiveChatView;
import com.talveno.cbti.MVP.view.LivePlaybackView;
import com.talveno.cbti.MVP.viewmodel.LiveRoomViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.viewpager.XTabPagerAdapter;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.MusicModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.view.LiveRoomSettingView;
import com.talveno.cbti.view.myview.UISwitchButton;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LiveRoomActivity extends BaseActivity implements LivePlaybackView, LiveChatView {

  private static final String TAG = "LiveRoomActivity";

  @BindView(R.id.tab) XTabLayout tab;
  @BindView(R.id.viewpager) ViewPager viewpager;
  @BindView(R.id.video_view) AliyunVodPlayerView videoView;
  @BindView(R.id.img_cover) ImageView imgCover;
  @BindView(R.id.tv_live_status) TextView tvLiveStatus;
  @BindView(R.id.tv_live_time) TextView tvLiveTime;
  @BindView(R.id.tv_refresh) TextView tvRefresh;
  @BindView(R.id.cl_cover) ConstraintLayout clCover;
  @BindView(R.id.checkbox_live_music) UISwitchButton checkboxLiveMusic;
  @BindView(R.id.live_frame_base) FrameLayout liveFrameBase;
  @BindView(R.id.live_room_setting_view) LiveRoomSettingView liveRoomSettingView;
  @BindView(R.id.setting_cover) LinearLayout settingCover;

  /**
   * tabTitles is filled by initTabTitles with three titles. fragments is handed to the adapter as
   * it stands, and its size sets the pager's offscreen limit.
   */
  private List<String> tabTitles = new ArrayList<>();
  private List<Fragment> fragments = new ArrayList<>();

  private String targetId;
  private String liveOid;
  String musicUrl;
  /**
   * Holds the replay track started by the last EventBus event. A non-empty value tells onResume to
   * restore the live music instead of simply resuming, and onResume clears it.
   */
  private String replayMusicId;

  private Handler handler = new Handler();

  /**
   * Copied from the last room model in showChatRoom and passed to leaveRoom in onDestroy; it stays
   * null if no model arrived.
   */
  private String obsId;

  LiveRoomPresenter presenter;

  LiveChatRoomModel chatRoomModel;

  @Override
  protected int getContentLayoutRes() {
    return R.layout.activity_chat_room;
  }

  IAliyunVodPlayer.OnRePlayListener rePlayListener = new LiveRoomReplayListener(this);
  private AliyunVodPlayerView.OnPlayStateChangeListener playStateListener = new LiveRoomPlayStateListener(this);

  /**
   * Returns true for a fixed set of Build.DEVICE names; for these, landscape mode skips the
   * fullscreen window flag and the immersive system UI flags. Because && binds tighter than ||,
   * the manufacturer checks qualify only the "V4" and "m1metal" entries, so a device named
   * "hermes" matches whatever its maker.
   */
  private boolean isStrangeDevice() {
    boolean isStrange = false;
    if ("mx5".equalsIgnoreCase(Build.DEVICE) || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
        || "Z00A_1".equalsIgnoreCase(Build.DEVICE) || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
        || "hermes".equalsIgnoreCase(Build.DEVICE) || "V4".equalsIgnoreCase(Build.DEVICE)
        && "Meitu".equalsIgnoreCase(Build.MANUFACTURER) || "m1metal".equalsIgnoreCase(Build.DEVICE)
        && "Meizu".equalsIgnoreCase(Build.MANUFACTURER)) {
      isStrange = true;
    }
    VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + isStrange);
    return isStrange;
  }

  @Override
  protected void initView() {
    Log.d(TAG, "initView: ");
    hideTitleBar();

    initData();
  }

  /**
   * Needs the launch intent to carry a data Uri, since getQueryParameter is called on it directly.
   * The presenter is created before the setting listener and playback use it. initPlayer registers
   * its listeners before playVideo("") starts the fallback source PlayParameter.PLAY_PARAM_URL.
   */
  private void initData() {
    Uri uri = getIntent().getData();
    targetId = uri.getQueryParameter("targetId");
    liveOid = uri.getQueryParameter("oid");

    LiveRoomViewModel viewModel = ViewModelProviders.of(this).get(LiveRoomViewModel.class);
    presenter = new LiveRoomPresenterImpl(viewModel, this);

    liveRoomSettingView.setOnSelectedListener(new LiveRoomSettingListener(this));

    initTabTitles();
    initPlayer();
    initViewPager();
    playVideo("");
  }

  private void initPlayer() {
    videoView.setKeepScreenOn(true);
    videoView.setAutoPlay(true);
    videoView.setOnCompletionListener(new PlayCompletionListener(this));
    videoView.setOnRePlayListener(rePlayListener);
    videoView.setOnPlayStateChangeListener(playStateListener);
    videoView.setOnShowMoreClickListener(new ShowMoreListener(this));
  }

  private void initTabTitles() {
    tabTitles.add("直播介绍");
    tabTitles.add("视频回放");
    tabTitles.add("直播答疑");
  }

  private void initViewPager() {
    XTabPagerAdapter adapter = new XTabPagerAdapter(getSupportFragmentManager(), this, fragments, tabTitles);
    // Setting the offscreen limit to the fragment count keeps every page alive once it has been
    // created.
    viewpager.setOffscreenPageLimit(fragments.size());
    viewpager.setAdapter(adapter);
    tab.setTabMode(XTabLayout.MODE_FIXED);
    tab.setupWithViewPager(viewpager);
  }

  @Override
  protected void onResume() {
    super.onResume();
    Log.d(TAG, "onResume: ");
    // The layout is re-applied first so the player matches the current orientation before it
    // resumes.
    updatePlayerViewMode();
    if (videoView != null) {
      Log.d(TAG, "onResume: videoView");
      videoView.onResume();
      videoView.start();
    }
    // A pending replay track means the music was switched to a replay. On resume, showMessage
    // restores the room's live music from musicUrl, or stopPlayback2 stops playback when the room
    // has none. Without a pending replay, playDid(musicUrl) resumes music only when the setting
    // view's music switch is on.
    if (!TextUtils.isEmpty(replayMusicId)) {
      replayMusicId = "";
      if (!TextUtils.isEmpty(musicUrl)) {
        Log.d(TAG, "onResume: playMusic");
        showMessage(musicUrl);
      } else {
        System.out.println("--stop");
        presenter.stopPlayback2();
      }
    } else if (liveRoomSettingView != null && liveRoomSettingView.isMusicOn()) {
      presenter.playDid(musicUrl);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (videoView != null) {
      Log.d(TAG, "onResume: videoView");
      videoView.pause();
    }
    // Room music is paused together with the video whenever the activity leaves the foreground.
    presenter.pause();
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
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    updatePlayerViewMode();
  }

  /**
   * In portrait, leaves fullscreen and hides the setting view's title. In landscape, the player
   * fills its parent in both dimensions and the title is shown. Any other orientation value leaves
   * the layout unchanged.
   */
  private void updatePlayerViewMode() {
    Log.d(TAG, "updatePlayerViewMode: ");
    if (videoView != null) {
      int orientation = getResources().getConfiguration().orientation;
      if (orientation == Configuration.ORIENTATION_PORTRAIT) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
        // Gives a 16:9 height at full width; for example, a 1080-pixel-wide screen gives 1080 * 9
        // / 16 = 607.5, which the int cast truncates to 607.
        layoutParams.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (liveRoomSettingView != null) {
          liveRoomSettingView.setTitleVisible(false);
        }
      } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        if (!isStrangeDevice()) {
          getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
          videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
              | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_FULLSCREEN
              | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
              | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (liveRoomSettingView != null) {
          liveRoomSettingView.setTitleVisible(true);
        }
      }
    }
  }


  @Override
  protected void initHttpData() {
    presenter.showError(liveOid);
  }

  @Override
  protected void onDestroy() {
    // The player is destroyed and nulled before super.onDestroy, so the null checks in other
    // callbacks skip it from then on. The presenter then stops playback and leaves the room with
    // the obsId from the last room model.
    if (videoView != null) {
      videoView.onDestroy();
      videoView = null;
    }
    super.onDestroy();
    Log.d(TAG, "onDestroy: ");
    presenter.stopPlayback();
    presenter.leaveRoom(obsId);
  }

  @Override
  public void showChatRoom(LiveChatRoomModel model) {
    chatRoomModel = model;
    handleSpeakStatus(model.speak);
    this.musicUrl = model.musicurl;
    this.obsId = model.obsid;
    String playUrl;
    // This local shadows the musicUrl field; only case "1" reads it.
    String musicUrl;
    switch (model.status) {
      case "0":
        liveRoomSettingView.setMusicEnabled(true);
        clCover.setVisibility(View.VISIBLE);
        tvLiveStatus.setText("直播未开始");
        String zbtime;
        if (TextUtils.isEmpty(model.zbtime)) {
          zbtime = "";
        } else {
          zbtime = model.zbtime;
        }
        tvLiveTime.setText(zbtime);
        presenter.pause();
        break;
      case "1":
        liveRoomSettingView.setMusicEnabled(true);
        clCover.setVisibility(View.GONE);
        playUrl = model.playurl;
        musicUrl = model.musicurl;
        if (!TextUtils.isEmpty(playUrl)) {
          playVideo(playUrl);
        }
        if (!TextUtils.isEmpty(musicUrl)) {
          showMessage(musicUrl);
        }
        break;
      case "2":
        liveRoomSettingView.setMusicEnabled(true);
        clCover.setVisibility(View.VISIBLE);
        tvLiveStatus.setText("直播已结束");
        String zbtime1;
        if (TextUtils.isEmpty(model.zbtime)) {
          zbtime1 = "";
        } else {
          zbtime1 = model.zbtime;
        }
        tvLiveTime.setText(zbtime1);
        presenter.pause();
        break;
      case "3":
        liveRoomSettingView.setMusicEnabled(false);
        clCover.setVisibility(View.VISIBLE);
        tvLiveStatus.setText("暂无直播");
        String zbtime2;
        if (TextUtils.isEmpty(model.zbtime)) {
          zbtime2 = "";
        } else {
          zbtime2 = model.zbtime;
        }
        this.musicUrl = "";
        tvLiveTime.setText(zbtime2);
        presenter.pause();
        break;
    }
  }

  // 处理禁言状态
  private void handleSpeakStatus(String speak) {
    // "Y" moves the pager to index 2 (the third tab) if it is not already there and calls
    // setPlaying(false). Any other value, including "N", calls setPlaying(true). A null speak
    // throws.
    if (speak.equals("Y")) {
      int currentItem = viewpager.getCurrentItem();
      if (currentItem != 2) {
        viewpager.setCurrentItem(2);
      }
      presenter.setPlaying(false);
    } else {
      presenter.setPlaying(true);
    }
  }


  /**
   * The source is videoName, or PlayParameter.PLAY_PARAM_URL when videoName is empty.
   */
  final void playVideo(String videoName) {
    AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
    //设置源
    alsb.setSource(TextUtils.isEmpty(videoName) ? PlayParameter.PLAY_PARAM_URL : videoName);
    AliyunLocalSource mAliyunLocalSource = alsb.build();
    videoView.setLocalSource(mAliyunLocalSource);
    videoView.start();
  }

  @Override
  public void showMessage(String s) {
    MusicModel model = new MusicModel();
    model.did = s;
    model.title = "live room";
    model.playnum = Integer.MAX_VALUE;
    List<MusicModel> list = new ArrayList<>();
    list.add(model);
    presenter.playList(list);
    if (liveRoomSettingView != null && !liveRoomSettingView.isMusicOn()) {
      presenter.pause();
    }
  }

  /**
   * Builds the same one-item list as showMessage but never checks the music switch, so replay
   * tracks play even when room music is off.
   */
  private void playReplayMusic(String s) {
    MusicModel model = new MusicModel();
    model.did = s;
    model.title = "live room";
    model.playnum = Integer.MAX_VALUE;
    List<MusicModel> list = new ArrayList<>();
    list.add(model);
    presenter.playList(list);
  }

  @Override
  public void showPlaybacks(List<LivePlayBackModel> list) {

  }

  /**
   * When the video completes, room music is paused.
   */
  private void onVideoCompleted() {
    presenter.pause();
  }



  /**
   * Refresh reloads the room data; tapping the cover hides the settings overlay that showMore
   * opens.
   */
  @OnClick({R.id.tv_refresh, R.id.view_cover})
  void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_refresh:
        initHttpData();
        break;
      case R.id.view_cover:
        settingCover.setVisibility(View.GONE);
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MainThread)
  public void onEventReceived(EventBusModel event) {
    String code = event.getCode();
    if (code.equals("live_replay_music_replay")) {
      if (!TextUtils.isEmpty(replayMusicId)) {
        presenter.playDid(replayMusicId);
      } else {
        replayMusicId = (String) event.getObject();
        if (!TextUtils.isEmpty(replayMusicId)) {
          playReplayMusic(replayMusicId);
        }
      }
    } else if (code.equals("live_replay_music_pause")) {
      presenter.pause();
    } else if (code.equals("live_replay_music_start")) {
      replayMusicId = (String) event.getObject();
      if (!TextUtils.isEmpty(replayMusicId)) {
        playReplayMusic(replayMusicId);
      }
    } else if (code.equals("live_pause_current_music")) {
      presenter.pause();
    } else if (code.equals("live_room_speak_status")) {
      String s1 = (String) event.getObject();
      // The event object is a JSON string whose customData member holds another JSON value with a
      // status. "1" calls handleSpeakStatus("N") and "2" calls handleSpeakStatus("Y"). "3" reloads
      // room data. "4" leaves full screen, pauses the video and reloads.
      String customData = JsonUtils.getSinglePara(s1, "customData");
      String status = JsonUtils.getSinglePara(customData, "status");
      if (status.equals("1")) {
        handleSpeakStatus("N");
      } else if (status.equals("2")) {
        handleSpeakStatus("Y");
      } else if (status.equals("3")) {
        presenter.showError(liveOid);
      } else if (status.equals("4")) {
        if (videoView.getScreenMode() == AliyunScreenMode.Full) {
          videoView.changeScreenMode(AliyunScreenMode.Small);
        }
        videoView.pause();
        presenter.showError(liveOid);
      }
    }
  }

  private void showSettingCover() {
    settingCover.setVisibility(View.VISIBLE);
  }

  /**
   * Holds the activity through a WeakReference so the player's listener does not keep it alive;
   * once the activity is collected, completions are ignored.
   */
  private static class PlayCompletionListener implements IAliyunVodPlayer.OnCompletionListener {

    private WeakReference<LiveRoomActivity> activity;

    public PlayCompletionListener(LiveRoomActivity activity) {
      this.activity = new WeakReference<>(activity);
    }

    @Override
    public void onCompletion() {
      LiveRoomActivity activity = this.activity.get();
      if (activity != null) {
        activity.onVideoCompleted();
      }
    }
  }

  /**
   * showMore opens the settings overlay on the activity held by the weak reference.
   */
  private static class ShowMoreListener implements ControlView.OnShowMoreClickListener {

    WeakReference<LiveRoomActivity> activity;

    ShowMoreListener(LiveRoomActivity activity) {
      this.activity = new WeakReference<>(activity);
    }

    @Override
    public void showMore() {
      activity.get().showSettingCover();
    }
  }

}
