/*
 * Runs the live-show screen of a room. initViews wires the settings cover, the host panel and the
 * player listeners. It then reads the room id from the arguments and takes LiveRoomViewModel from
 * the host activity. It creates and attaches LiveShowPresenterImpl, and plays the room already
 * held by the view model. The presenter reports back through the LiveView methods below. The
 * player and presenter follow the fragment's lifecycle: they start on resume, pause on pause, and
 * are destroyed or released on destroy.
 */
package com.talveno.cbti.MVP.live;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.rongcloud.chatroomdemo.ui.adapter.ChatAdapter;
import cn.rongcloud.chatroomdemo.ui.barrage.BarrageItem;
import cn.rongcloud.chatroomdemo.ui.gift.GiftAnimationItem;
import cn.rongcloud.chatroomdemo.ui.like.HeartLayout;
import cn.rongcloud.chatroomdemo.ui.panel.CircleImageView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.bumptech.glide.Glide;
import com.orzangleli.xdanmuku.DanmuContainerView;
import com.talveno.cbti.MVP.model.LiveChatRoomModel;
import com.talveno.cbti.MVP.model.LiveMemberInfo;
import com.talveno.cbti.MVP.viewmodel.LiveRoomViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.view.HostPanel2;
import com.talveno.cbti.view.LiveRoomSettingView;
import com.talveno.cbti.view.dialog.CommonAlertDialog;

import io.rong.imlib.model.Message;

import java.util.Random;

/**
 * Live-show screen of a chat-room live room (LiveRoomViewModel): the live player with a settings
 * cover, the host's panel, chat list, barrage and hearts. Music, likes, gifts and chat-room
 * messages go through LiveShowPresenterImpl.
 */
public class LiveShowFragment extends BaseFragment implements LiveView {
    /**
     * Argument key written by newInstance and read in initViews. Missing arguments give the
     * presenter a null room id.
     */
    public final static String ROOM_ID_KEY = "room_id";
    String TAG = "LiveShowFragment";

    /**
     * initViews dereferences these views without null checks, so they must be assigned before it
     * runs.
     */
    AliyunVodPlayerView videoView;
    LiveRoomSettingView liveRoomSettingView;
    FrameLayout openSettingCover;
    ImageView imgSetting;
    View coverBackground;
    ListView chatListView;
    HeartLayout heartLayout;
    DanmuContainerView danmuContainerView;
    RelativeLayout layoutHost;
    CircleImageView ivHostAvater;
    TextView tvHostName;
    HostPanel2 hostPanel2;
    TextView tvOnlineNum;

    /**
     * The presenter is only created in initViews, so the lifecycle callbacks null-check it.
     */
    LiveShowView presenter;
    LiveRoomViewModel viewModel;
    ChatAdapter chatAdapter;
    Random random = new Random();
    String musicUrl;
    /**
     * Running total of the counts passed to updateLikeCount; nothing shown here resets it.
     */
    private int likeCount;

    /**
     * The room id goes into the arguments bundle, so Android restores it when it recreates the
     * fragment.
     */
    public static LiveShowFragment newInstance(String roomId) {
        LiveShowFragment fragment = new LiveShowFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ROOM_ID_KEY, roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_show;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        chatAdapter = new ChatAdapter(getHostContext());
        chatListView.setAdapter(chatAdapter);
        liveRoomSettingView.setOnSelectedListener(new LiveShowSettingListener(this));
        // The settings button shows the cover, and tapping the cover hides it again.
        imgSetting.setOnClickListener(v -> openSettingCover.setVisibility(View.VISIBLE));
        openSettingCover.setOnClickListener(v -> openSettingCover.setVisibility(View.GONE));
        layoutHost.setOnClickListener(new LiveShowHostPanelClickListener(this));
        // Tapping the background goes through changePanelVisibility, so it also hides the host
        // panel.
        coverBackground.setOnClickListener(v -> changePanelVisibility(View.GONE));
        videoView.setKeepScreenOn(true);
        videoView.setAutoPlay(true);
        videoView.setOnCompletionListener(new LiveShowCompletionListener(this));
        videoView.setOnPlayStateChangeListener(new LiveShowPlayStateListener(this));

        String roomId = getArguments() == null ? null : getArguments().getString(ROOM_ID_KEY);
        // The view model is scoped to the host activity, so a room loaded there before this
        // fragment existed is visible here.
        viewModel = ViewModelProviders.of(getActivity()).get(LiveRoomViewModel.class);
        presenter = new LiveShowPresenterImpl(viewModel, this, roomId);
        presenter.attach(getActivity());
        // The current value is read once and nothing is observed here, so a room set later does
        // not replay into this block.
        LiveChatRoomModel room = viewModel.getResult().getValue();
        if (room != null) {
            musicUrl = room.musicurl;
            // The online count only replaces the text when it is non-empty.
            if (!TextUtils.isEmpty(room.online)) tvOnlineNum.setText(room.online);
            watchLive(room.playurl);
        }
    }

    @Override
    protected void initData() {

    }

    /** Plays the live stream of the chosen quality; an empty URL leaves the player as it is. */
    void watchLive(String url) {
        if (TextUtils.isEmpty(url)) return;
        // Each call builds a new source from the URL, replaces the player's source and starts it.
        AliyunLocalSource.AliyunLocalSourceBuilder builder = new AliyunLocalSource.AliyunLocalSourceBuilder();
        builder.setSource(url);
        videoView.setLocalSource(builder.build());
        videoView.start();
    }

    /** The cover above the video follows the open panel (input, gifts or host panel). */
    void changePanelVisibility(int visibility) {
        coverBackground.setVisibility(visibility);
        // Only hiding the cover also hides the host panel. Showing the cover leaves the host panel
        // as it was.
        if (visibility != View.VISIBLE) hostPanel2.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // videoView is null after onDestroy, hence the guard.
        if (videoView != null) videoView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) videoView.pause();
        if (presenter != null) presenter.pause();
    }

    @Override
    public void onDestroy() {
        if (videoView != null) {
            // Nulling the field makes later onResume or onPause calls skip the released player.
            videoView.onDestroy();
            videoView = null;
        }
        if (presenter != null) presenter.release();
        super.onDestroy();
    }

    @Override
    public void updateLikeCount(int count, boolean isShowAnim) {
        // The count is added whether or not the animation plays. For example, a count of 3 with
        // animation posts three hearts at 0, 200 and 400 ms.
        likeCount += count;
        if (isShowAnim) {
            for (int i = 0; i < count; i++) {
                heartLayout.postDelayed(new LiveShowHeartColorRunnable(this), i * 200);
            }
        } else {
            // Without animation, one heart is posted whatever the count.
            heartLayout.post(new HeartColorRunnable(this));
        }
    }

    @Override
    public void showBarrage(BarrageItem barrageItem) {
        danmuContainerView.addDanmu(barrageItem);
    }

    @Override
    public void showGift(GiftAnimationItem giftAnimationItem) {
    }

    @Override
    public void showMemberInfo(LiveMemberInfo info) {
        if (info == null) return;
        tvHostName.setText(info.name);
        // With an empty avatar the previous image stays in place.
        if (!TextUtils.isEmpty(info.avatar)) Glide.with(getHostContext()).load(info.avatar).into(ivHostAvater);
        hostPanel2.setData(info);
    }

    @Override
    public void showMessage(Message message) {
        chatAdapter.addMessage(message);
    }

    @Override
    public void showBan(int duration) {
        // The ban is handed to a static method of LiveShowFullFragment; this fragment keeps no ban
        // state.
        LiveShowFullFragment.postShutUpTime(duration);
    }

    @Override
    public void onSave() {
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onEdit() {
    }

    @Override
    public void showUserQuit() {
    }

    @Override
    public void showBlock() {
        // The dialog cannot be cancelled by back or an outside touch, so its positive button,
        // which finishes the host activity, is the only way out.
        CommonAlertDialog dialog = new CommonAlertDialog(getHostContext(), 1)
                .setTitle("提示")
                .setMessage("已被管理员禁封")
                .setCancelable(false)
                .setPositiveButton("确定", v -> getActivity().finish());
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
