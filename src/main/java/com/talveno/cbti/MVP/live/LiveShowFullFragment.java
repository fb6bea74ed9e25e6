/*
 * Runs the screen for one live room: a video player, background music, chat list, welcome danmu,
 * like hearts and a notification bar. onAttach keeps the host activity; initViews registers on
 * EventBus, wires the views and the child bottom panel, then reads the room model from the
 * activity's LiveZbViewModel, builds the presenter and lays out the screen by the room's status.
 * The presenter and panel listeners call back through the LiveRoomView methods, while EventBus
 * delivers login and notification events. The presenter only exists after initViews, and onResume,
 * onPause and onDestroyView all call it. Orientation changes resize the chosen player between a
 * 185dp strip and full screen.
 */
package com.talveno.cbti.MVP.live;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.rongcloud.chatroomdemo.ChatroomManager;
import cn.rongcloud.chatroomdemo.model.ChatroomEvent;
import cn.rongcloud.chatroomdemo.ui.adapter.ChatAdapter;
import cn.rongcloud.chatroomdemo.ui.barrage.BarrageItem;
import cn.rongcloud.chatroomdemo.ui.gift.GiftAnimationItem;
import cn.rongcloud.chatroomdemo.ui.like.HeartLayout;
import cn.rongcloud.chatroomdemo.ui.panel.BottomPanelFragment2;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.model.LiveZbModel;
import com.talveno.cbti.MVP.viewmodel.LiveZbViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.WelcomeDanmuAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.view.WelcomeDanmuView;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.common_lib.CommentUtil;
import com.media.universalmediaplayer.callback.LocalPlayback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ChatroomWelcome;

import java.util.ArrayList;

import net.cachapa.expandablelayout.ExpandableLayout;

public class LiveShowFullFragment extends BaseFragment implements View.OnClickListener, LiveRoomView {
    /**
     * Bundle key under which newInstance stores its string argument.
     */
    public final static String LIVE_ROOM_KEY = "live_room";
    String TAG = "LiveShowFullFragment";
    @BindView(R.id.video_view_small)
    AliyunVodPlayerView videoViewSmall;
    @BindView(R.id.video_view_big)
    AliyunVodPlayerView videoViewBig;

    /**
     * Refers to either videoViewSmall or videoViewBig once configurePlayer runs. It is reset to
     * null for non-live statuses and in onDestroyView, and the lifecycle callbacks check for null
     * before using it.
     */
    AliyunVodPlayerView currentPlayer;
    @BindView(R.id.img_live_back)
    ImageView img_live_back;
    @BindView(R.id.bottom_bar_placeholder)
    View bottom_bar_placeholder;
    @BindView(R.id.heart_layout)
    HeartLayout heartLayout;
    BottomPanelFragment2 bottomPanel;
    @BindView(R.id.chat_listview)
    ListView chatListView;
    ChatAdapter chatAdapter;
    @BindView(R.id.cover_background)
    View coverBackground;
    @BindView(R.id.cl_cover)
    ConstraintLayout clCover;
    @BindView(R.id.img_music)
    ImageView imgMusic;
    @BindView(R.id.tv_live_status)
    TextView tvLiveStatus;
    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;
    @BindView(R.id.tv_prescribe)
    TextView tvPrescribe;
    @BindView(R.id.video_place_holder)
    View video_place_holder;
    /**
     * Set in onAttach by a cast, so the host must be a LiveRoomNewActivity; any other host throws
     * ClassCastException there.
     */
    LiveRoomNewActivity activity;
    @BindView(R.id.danmuContainerView)
    WelcomeDanmuView danmuContainerView;
    /**
     * Filled only when the room status is "1"; musicUrl is also emptied for status "3".
     */
    String playUrl;
    String musicUrl;
    @BindView(R.id.expandableLayout)
    ExpandableLayout expandableLayout;
    @BindView(R.id.tv_notification_msg)
    TextView tv_notification_msg;

    /**
     * Derived from model.type: "wap" picks the big player and "pc" the small one. Any other value
     * keeps the current value, which starts as false.
     */
    boolean isWap;
    /**
     * Extras of welcome messages already shown as danmu, so a repeated welcome is dropped; the
     * list grows for the fragment's lifetime.
     */
    private ArrayList<String> shownWelcomeIds = new ArrayList<>();
    boolean pausedInLandscape = false;
    LiveZbPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_show_full;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host for the ViewModel lookup, dialogs, window flags and finish().
        activity = (LiveRoomNewActivity) context;
    }

    @Override
    protected void initData() {

    }

    /**
     * Stores the given string under LIVE_ROOM_KEY in the fragment's arguments.
     */
    public static LiveShowFullFragment newInstance(String listViewModel) {
        LiveShowFullFragment liveListFragment = new LiveShowFullFragment();
        Bundle bundle = new Bundle();
        bundle.putString(LIVE_ROOM_KEY, listViewModel);
        liveListFragment.setArguments(bundle);
        return liveListFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes and restarts only a player that configurePlayer chose for a live room.
        if (null != currentPlayer) {
            currentPlayer.onResume();
            currentPlayer.start();
        }
        // With a music url, playMusic still plays only if the music button is selected. Without
        // one, the presenter's audio is stopped.
        if (!TextUtils.isEmpty(musicUrl))
            playMusic(musicUrl);
        else {
            System.out.println("--stop");
            presenter.stop();
        }
    }

    @Override
    protected void initViews(View v) {
        EventBus.getDefault().register(this);
        // Must run before updateLiveStatus, which calls bottomPanel.setLikeCount and uses the
        // views wired here.
        initViews3(v);
        updateLiveStatus();
    }

    private void updateLiveStatus() {
        // The ViewModel is scoped to the activity, so this reads the room model the activity
        // already holds. If that value is still null, only the presenter is created and the layout
        // is left as inflated.
        LiveZbViewModel zbViewModel = ViewModelProviders.of(activity).get(LiveZbViewModel.class);
        presenter = new LiveZbPresenterImpl(zbViewModel, this);
        presenter.attach(activity);
        LiveZbModel model = zbViewModel.getResult().getValue();
        if (null != model) {
            String type = model.type;
            // The type is settled before the status switch because configurePlayer reads isWap.
            if (!TextUtils.isEmpty(type)) {
                if (type.equals("wap"))
                    isWap = true;
                else if (type.equals("pc"))
                    isWap = false;
            }
            // "1" means the user has already booked the broadcast, which gets the booked label;
            // any other value gets the booking label.
            if (model.isfollow.equals("1"))
                tvPrescribe.setText("已预约");
            else
                tvPrescribe.setText("直播预约");
            String status = model.status;
            if (!TextUtils.isEmpty(model.goodnum)) {
                int good_number = Integer.parseInt(model.goodnum);
                bottomPanel.setLikeCount(good_number);
            }
            String avoice = model.avoice;
            // Volume defaults to 1 when avoice cannot be parsed, including null, which throws
            // inside the try. For example "0.5" gives 0.5 and "abc" gives 1. The value is written
            // to the static LocalPlayback.VOLUME_NORMAL, so it reaches every playback using that
            // field.
            float central = 1;
            try {
                central = Float.parseFloat(avoice);
            } catch (Exception ign) {
            }
            LocalPlayback.VOLUME_NORMAL = central;
            // A volume of exactly 0 hides the music button, while it stays in place invisibly.
            if (central == 0)
                imgMusic.setVisibility(View.INVISIBLE);
            else
                imgMusic.setVisibility(View.VISIBLE);
            tvLiveStatus.setText(model.title);
            // Status "1" is live and starts the player. "0", "2" and "3" show the cover with
            // zbtime, pause the presenter's audio, drop currentPlayer and hide both players. "3"
            // also empties musicUrl, so the next onResume stops the audio instead of playing it.
            // Any other status changes none of these views.
            switch (status) {
                case "0":
                    imgMusic.setSelected(false);
                    imgMusic.setEnabled(false);
                    clCover.setVisibility(View.VISIBLE);
                    String tip = TextUtils.isEmpty(model.zbtime) ? "" : model.zbtime;
                    tvLiveTime.setText(tip);
                    presenter.pause();
                    currentPlayer = null;
                    videoViewSmall.setVisibility(View.GONE);
                    videoViewBig.setVisibility(View.GONE);
                    break;
                case "1":
                    imgMusic.setSelected(true);
                    imgMusic.setEnabled(true);
                    clCover.setVisibility(View.GONE);
                    // Reads the same model again from the ViewModel, so these urls match the model
                    // checked above.
                    playUrl = zbViewModel.getResult().getValue().playurl;
                    musicUrl = zbViewModel.getResult().getValue().musicurl;
                    configurePlayer();
                    break;
                case "2":
                    imgMusic.setSelected(false);
                    imgMusic.setEnabled(false);
                    clCover.setVisibility(View.VISIBLE);
                    tip = TextUtils.isEmpty(model.zbtime) ? "" : model.zbtime;
                    tvLiveTime.setText(tip);
                    presenter.pause();
                    currentPlayer = null;
                    videoViewSmall.setVisibility(View.GONE);
                    videoViewBig.setVisibility(View.GONE);
                    break;
                case "3":
                    imgMusic.setSelected(false);
                    imgMusic.setEnabled(false);
                    clCover.setVisibility(View.VISIBLE);
                    tip = TextUtils.isEmpty(model.zbtime) ? "" : model.zbtime;
                    musicUrl = "";
                    tvLiveTime.setText(tip);
                    presenter.pause();
                    currentPlayer = null;
                    videoViewSmall.setVisibility(View.GONE);
                    videoViewBig.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * A wap room shows the big player with no title or control bar. A pc room shows the small
     * player with its control bar and the placeholder beside it. Both then get shared settings and
     * autoplay, and playVideo loads playUrl, which does nothing when the url is empty.
     */
    private void configurePlayer() {
        if (isWap) {
            videoViewSmall.setVisibility(View.GONE);
            videoViewBig.setVisibility(View.VISIBLE);
            currentPlayer = videoViewBig;
            currentPlayer.setTitleBarCanShow(false);
            currentPlayer.setControlBarCanShow(false);
        } else {
            video_place_holder.setVisibility(View.VISIBLE);
            videoViewSmall.setVisibility(View.VISIBLE);
            videoViewBig.setVisibility(View.GONE);
            currentPlayer = videoViewSmall;
            currentPlayer.setTitleBarCanShow(false);
            currentPlayer.setControlBarCanShow(true);
        }
        currentPlayer.setControlTimeAndSeekBar(false);
        currentPlayer.setKeepScreenOn(true);
        currentPlayer.setOnFullSmallClick(fullSmallClickListener);
        currentPlayer.setAutoPlay(true);
        currentPlayer.setOnCompletionListener(completionListener);
        currentPlayer.setOnPlayStateChangeListener(playStateListener);
        currentPlayer.setOnErrorListener(errorListener);
        playVideo(playUrl);
    }

    /**
     * Each listener is a separate class holding this fragment. They are created when the fragment
     * is constructed, so they exist before configurePlayer attaches them.
     */
    private IAliyunVodPlayer.OnCompletionListener completionListener = new FullPlayerCompletionListener(this);

    private AliyunVodPlayerView.OnPlayStateChangeListener playStateListener = new FullPlayStateListener(this);

    private IAliyunVodPlayer.OnErrorListener errorListener = new FullPlayerErrorListener(this);

    private AliyunVodPlayerView.OnFullSmallClick fullSmallClickListener = new FullScreenModeListener(this);

    /**
     * The bottom panel is taken from the child fragment manager by id, so the layout must include
     * the bottom_bar fragment before its listeners are set. The danmu speed of 3 is passed
     * straight to WelcomeDanmuView.
     */
    private void initViews3(View v) {
        hideTitleBar();
        bottomPanel = (BottomPanelFragment2) getChildFragmentManager().findFragmentById(R.id.bottom_bar);
        chatAdapter = new ChatAdapter(getHostContext());
        chatListView.setAdapter(chatAdapter);
        coverBackground.setOnClickListener(this);
        imgMusic.setOnClickListener(this);
        img_live_back.setOnClickListener(this);
        tvPrescribe.setOnClickListener(this);
        bottomPanel.setInputListener(new ChatInputListener(this));
        bottomPanel.setPanelListener(new BottomPanelListener(this));
        bottomPanel.setBanWarnListener(new BanWarnListener(this));
        danmuContainerView.setAdapter(new WelcomeDanmuAdapter(getHostContext()));
        danmuContainerView.setSpeed(3);

    }

    /**
     * The music button's selected state gates playback. It is selected only for status "1" or
     * after the user switches it on; otherwise the presenter is paused.
     */
    private void playMusic(String url) {
        if (!imgMusic.isSelected()) {
            presenter.pause();
        } else {
            presenter.playDid(url);
        }
    }

    /**
     * An empty url returns without touching the player; otherwise the url is wrapped in an Aliyun
     * local source and playback starts.
     */
    void playVideo(String url) {
        if (TextUtils.isEmpty(url))
            return;
        AliyunLocalSource.AliyunLocalSourceBuilder asb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        asb.setSource(url);
        AliyunLocalSource localSource = asb.build();
        currentPlayer.setLocalSource(localSource);
        currentPlayer.start();
    }

    /**
     * Static, so it can be called without a fragment instance. It marks the chatroom as shut up
     * and posts the time under the code "shutupTime" to any EventBus subscriber.
     */
    public static void postShutUpTime(int shutUpTime) {
        ChatroomManager.setShutUp(true);
        EventBus.getDefault().post(new EventBusModel("shutupTime", shutUpTime));
    }

    @Override
    public void onClick(View v) {
        // A tap on the cover closes the keyboard, lets the panel handle back, shows the bottom
        // placeholder and hides the cover. enterFullscreen has an effect only in landscape.
        if (v.equals(coverBackground)) {
            CommentUtil.closeInput(getHostContext());
            if (bottomPanel.onBackAction())
                bottomPanel.onBackAction();
            setBottomPlaceholderVisibility(View.VISIBLE);
            enterFullscreen();
            setCoverVisibility(View.GONE);
        } else if (v.equals(imgMusic)) {
            // The button toggles music. Switching off pauses audio and stops the rotation.
            // Switching on resumes or plays musicUrl, and starts the rotation only when there is a
            // url.
            if (imgMusic.isSelected()) {
                presenter.pause();
                imgMusic.setSelected(false);
                refreshChatroom();
            } else {
                presenter.resumeOrPlay(musicUrl);
                imgMusic.setSelected(true);
                if (!TextUtils.isEmpty(musicUrl))
                    hidePlayer();
            }
        } else if (v.equals(img_live_back)) {
            // In portrait the back arrow closes the activity; in landscape it only returns the
            // player to small mode.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                activity.finish();
            } else {
                //切换小屏
                if (currentPlayer != null) {
                    currentPlayer.changeScreenMode(AliyunScreenMode.Small);
                }
            }
        } else if (v.equals(tvPrescribe)) {
            presenter.refresh();
        }
    }

    /**
     * Reacts only to the code "rong_need_login_live_room". A logged-out user gets the login
     * dialog; a logged-in user gets a join-failure message.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onLoginNeeded(ChatroomEvent event) {
        String code = event.getCode();
        if (code.equals("rong_need_login_live_room")) {
            if (!App.getUserData().isLogin()) {
                showLoginDialog();
            } else {
                runOnMainThread("加入聊天室失败");
            }
        }
    }

    /**
     * Only the "live_room_notification" code is handled, and its payload is cast to String; an
     * empty message shows nothing.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onLiveNotification(EventBusModel model) {
        String key = model.getCode();
        if (key.equals("live_room_notification")) {
            String msg = (String) model.getObject();
            if (!TextUtils.isEmpty(msg))
                showNotification(msg);
        }
    }

    /**
     * The dialog cannot be cancelled, so the user has to press one of its two buttons.
     */
    private void showLoginDialog() {
        new CommonAlertDialog(activity, 0)
                .build()
                .setTitle("提示")
                .setMessage("请先登录")
                .setCancelable(false)
                .setNegativeButton("取消", new RefreshClickListener(this))
                .setPositiveButton("确定", new FullOrientationClickListener(this))
                .show();
    }

    /**
     * Returns true when the back press was used here: the panel consumed it, or in landscape the
     * player was shrunk. In portrait it shows the placeholder again and returns false so the host
     * handles back.
     */
    public boolean onBack() {
        if (bottomPanel.onBackAction()) {
            return true;
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setBottomPlaceholderVisibility(View.VISIBLE);
            return false;
        } else {
            if (currentPlayer != null) {
                currentPlayer.changeScreenMode(AliyunScreenMode.Small);
            }
            return true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records landscape at pause time in pausedInLandscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            pausedInLandscape = true;
        }
        // Both the video player and the presenter's audio are paused whenever the fragment leaves
        // the foreground.
        if (null != currentPlayer)
            currentPlayer.pause();
        presenter.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != currentPlayer)
            currentPlayer.onStop();
    }

    @Override
    public void onDestroyView() {
        // Destroys and drops the player views before the base onDestroyView. After that the
        // presenter is detached and the danmu view released.
        if (null != currentPlayer) {
            currentPlayer.onDestroy();
            currentPlayer = null;
        }
        if (null != videoViewSmall) {
            videoViewSmall.onDestroy();
            videoViewSmall = null;
        }
        if (null != videoViewBig) {
            videoViewBig.onDestroy();
            videoViewBig = null;
        }
        super.onDestroyView();
        presenter.detach();
        if (danmuContainerView != null)
            danmuContainerView.release();
        // Guarded because unregistering a subscriber that is not registered is not a no-op in
        // EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Null checks keep these helpers usable after the bound views have been cleared.
     */
    void setCoverVisibility(int visibility) {
        if (coverBackground != null) {
            coverBackground.setVisibility(visibility);
        }
    }

    void setBottomPlaceholderVisibility(int visibility) {
        if (bottom_bar_placeholder != null) {
            bottom_bar_placeholder.setVisibility(visibility);
        }
    }


    /**
     * Chat messages from the presenter go straight into the list adapter; onSave only refreshes
     * it.
     */
    @Override
    public void addMessage(Message message) {
        chatAdapter.addMessage(message);
    }

    @Override
    public void onSave() {
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void showChatroomMessage(BarrageItem message) {

    }

    @Override
    public void sendMessageContent(MessageContent content) {
        // Expects the content to be a ChatroomWelcome; its extra is both the dedup key and the
        // danmu text. For example, two welcomes with the same extra show one danmu.
        ChatroomWelcome welcome = (ChatroomWelcome) content;
        if (shownWelcomeIds.contains(welcome.getExtra())) {
            return;
        }
        shownWelcomeIds.add(welcome.getExtra());
        BarrageItem item = new BarrageItem();
        item.setContent(welcome.getExtra());
        danmuContainerView.addDanmu(item);
    }

    @Override
    public void showGift(GiftAnimationItem giftItem) {
    }

    /**
     * Updates the like count. When doubleStar is set it posts one heart per like, 200 ms apart: a
     * count of 3 runs at 0, 200 and 400 ms, and 0 posts none.
     */
    @Override
    public void setAudioState(int count, boolean doubleStar) {
        bottomPanel.setLikeCount(count);
        if (doubleStar) {
            for (int i = 0; i < count; i++) {
                heartLayout.postDelayed(new HeartPointRunnable(this), i * 200);
            }
        }
    }

    @Override
    public void setViewerCount(int count) {
        // Forwards the count to postShutUpTime, which sets the chatroom's shut-up flag.
        postShutUpTime(count);
    }

    /**
     * Neither a back press nor an outside touch dismisses the ban dialog; only its confirm button
     * does.
     */
    @Override
    public void showMute() {
        CommonAlertDialog dialog = new CommonAlertDialog(getHostContext(), 1)
                .setTitle("提示")
                .setMessage("已被管理员禁封")
                .setCancelable(false).setPositiveButton("确定", new BannedConfirmListener(this));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void hidePlayer() {
        // Clears any running animation first so rotations do not stack. The linear interpolator
        // keeps the repeated rotation at an even speed.
        refreshChatroom();
        Animation animation = AnimationUtils.loadAnimation(getHostContext(), R.anim.repeat_rotate);
        LinearInterpolator lir = new LinearInterpolator();
        animation.setInterpolator(lir);
        imgMusic.startAnimation(animation);
    }

    @Override
    public void refreshChatroom() {
        imgMusic.clearAnimation();
    }

    @Override
    public void setLoading(boolean loading) {
        // true shows the booked label, false the booking label, matching the isfollow check in
        // updateLiveStatus.
        if (loading)
            tvPrescribe.setText("已预约");
        else
            tvPrescribe.setText("直播预约");
    }

    @Override
    public void onEdit() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The layout is adjusted from the current configuration rather than from newConfig.
        adjustLayoutForOrientation();
    }

    /**
     * Does nothing without a player. Portrait clears the window's fullscreen flag, resets the
     * system UI flags to 0 and sizes the player to 185dp by full width; pc rooms also get 15dp
     * side margins, the control bar and the placeholder. Landscape hides the control bar, goes
     * fullscreen and fills both dimensions, and pc rooms drop the margins and placeholder.
     */
    private void adjustLayoutForOrientation() {
        if (null != currentPlayer) {
            int ori = getResources().getConfiguration().orientation;
            if (ori == Configuration.ORIENTATION_PORTRAIT) {
                //竖屏
                activity.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                currentPlayer
                        .setSystemUiVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) currentPlayer.getLayoutParams();
                layoutParams.height = (int) CommentUtil.dpToPx(getHostContext(), 185);
                // -1 is MATCH_PARENT, so the player spans the parent's width.
                layoutParams.width = -1;
                if (!isWap) {
                    currentPlayer.setControlBarCanShow(true);
                    video_place_holder.setVisibility(View.VISIBLE);
                    layoutParams.leftMargin = (int) CommentUtil.dpToPx(getHostContext(), 15);
                    layoutParams.rightMargin = (int) CommentUtil.dpToPx(getHostContext(), 15);
                }
            } else if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏
                currentPlayer.setControlBarCanShow(false);
                enterFullscreen();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) currentPlayer.getLayoutParams();
                layoutParams.height = -1;
                layoutParams.width = -1;
                if (!isWap) {
                    video_place_holder.setVisibility(View.GONE);
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = 0;
                }
            }
        }
    }

    final void enterFullscreen() {
        if (isAdded()) {
            // Acts only while attached, in landscape and when CommentUtil.isStrangePhone is false;
            // in portrait nothing changes.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && !CommentUtil.isStrangePhone()) {
                activity.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Hides the status and navigation bars with sticky immersive mode, so a swipe
                // reveals them only for a while.
                currentPlayer
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }

        }
    }

    private void showNotification(String message) {
        tv_notification_msg.setSelected(true);
        tv_notification_msg.setText(message);
        // Expands the bar only when it is collapsed, so a new message while it is open just
        // replaces the text.
        if (!expandableLayout.isExpanded())
            expandableLayout.expand();
        // Posted so the scroll runnable runs after the new text has been laid out.
        tv_notification_msg.post(new NoticeScrollRunnable(this));
    }
}
