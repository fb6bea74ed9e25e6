/*
 * Drives a second live-room screen much like LiveShowPresenterImpl: it plays a URL as one looping
 * MusicManager track, relays ChatroomManager events to LiveRoomView, and batches likes through
 * ZbLikeSendTask. attach creates the music manager and observes two LiveData flags on the view;
 * one adds or removes handler with ChatroomManager, and the other drives the loading indicator.
 * ZbAudioListener keeps playing and metadataLoaded current for resumeOrPlay and pause. detach
 * releases music and unregisters the handler, while onPause and sendGift have empty bodies.
 */
package com.talveno.cbti.MVP.live;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.viewmodel.LiveZbViewModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.MusicModel;
import com.talveno.common_lib.CommentUtil;
import com.media.universalmediaplayer.MusicInfo;
import com.media.universalmediaplayer.MusicManager;
import com.media.universalmediaplayer.constant.SourceConstant;

import cn.rongcloud.chatroomdemo.ChatroomManager;
import de.greenrobot.event.EventBus;

import io.rong.imlib.model.MessageContent;
import io.rong.message.ChatroomFollow;
import io.rong.message.ChatroomLike;
import io.rong.message.ChatroomUserBan;
import io.rong.message.ChatroomUserBlock;
import io.rong.message.ChatroomUserQuit;
import io.rong.message.ChatroomUserUnBan;
import io.rong.message.ChatroomWelcome;

import java.util.ArrayList;
import java.util.List;

public class LiveZbPresenterImpl implements Handler.Callback, LiveZbPresenter {
    LiveRoomView view;
    LiveZbViewModel viewModel;

    /**
     * The argument named presenter is stored as viewModel.
     */
    public LiveZbPresenterImpl(LiveZbViewModel presenter, LiveRoomView view) {
        this.view = view;
        this.viewModel = presenter;
    }

    @Override
    public void attach(Activity liveRoomActivity) {
        // Creates musicManager before anything can reach playDid, which uses it without a null
        // check.
        initMusic(liveRoomActivity);

        // 监听订阅状态数据变化
        viewModel.joinLive.observe(view, new ZbLiveStateObserver(this));
        // Registers the handler at once when joinLive already holds true; null counts as false.
        if (viewModel.joinLive.getValue() != null && viewModel.joinLive.getValue()) {
            ChatroomManager.addEventHandler(handler);
        }
        // 监听网络状态
        viewModel.leaveLive.observe(view, new ZbNetworkObserver(this));
    }

    @Override
    public void onPause() {

    }

    @Override
    public void sendGift(int which, int duration) {

    }

    /**
     * Sets up the SourceConstant singleton with the current user id before creating the
     * MusicManager, whose callbacks go to audioListener.
     */
    private void initMusic(Activity liveRoomActivity) {
        SourceConstant.getSingleTon().setData("https://api.example/v3/patient/", App.getUserData().getUserid(), "YOUR_POST_KEY");
        musicManager = new MusicManager(liveRoomActivity, audioListener);
        musicManager.init();
    }

    /**
     * Pauses, stops and disconnects in that order, then nulls the field, so later pause, stop and
     * resumeMusic do nothing.
     */
    private void releaseMusic() {
        if (musicManager != null) {
            musicManager.pause();
            musicManager.stop();
            musicManager.disconnect();
            musicManager = null;
        }
    }

    // 播放直播音乐
    @Override
    public void playDid(String videoUrl) {
        // A null or empty URL returns before hidePlayer, so the view stays as it was.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        // Hides the player view before queuing the URL as a one-item playlist.
        view.hidePlayer();
        MusicModel musicModel = new MusicModel();
        musicModel.did = videoUrl;
        musicModel.title = "live room";
        musicModel.playnum = Integer.MAX_VALUE; // 播放放音乐重复播放

        List<MusicModel> musicModels = new ArrayList<>();
        musicModels.add(musicModel);

        playMusicList(musicModels);
    }

    /**
     * Starts at index 0; musicManager must be non-null, which holds only from attach until detach.
     */
    private void playMusicList(List<MusicModel> musicList) {
        // 默认无限循环播放
        musicManager.playMusicList(toMusicInfos(musicList), 0, Integer.MAX_VALUE);
    }

    @Override
    public void resumeOrPlay(String videoUrl) {
        // Once metadata has arrived, this resumes only when not playing and always hides the
        // player, ignoring videoUrl. Before that, it hands videoUrl to playDid, which hides the
        // player itself unless the URL is empty.
        if (metadataLoaded) {
            if (!playing) {
                resumeMusic();
            }
            view.hidePlayer();
        } else {
            playDid(videoUrl);
        }
    }

    private void resumeMusic() {
        if (musicManager != null) musicManager.play();
    }

    @Override
    public void pause() {
        // Unlike LiveShowPresenterImpl.pause, this does nothing unless audio is playing.
        // refreshChatroom runs only after an actual pause.
        if (musicManager != null && playing) {
            Log.d(TAG, "pauseMusic: isPlaying=" + playing);
            musicManager.pause();
            view.refreshChatroom();
        }
    }

    @Override
    public void stop() {
        if (musicManager != null) musicManager.stop();
    }

    /**
     * Pairs with attach: after it, no chat events reach handleMessage, and playDid needs another
     * attach first.
     */
    @Override
    public void detach() {
        releaseMusic();
        ChatroomManager.removeEventHandler(handler);
    }

    @Override
    public void sendLike() {

        likeCount = likeCount + 1;
        // Same 500 ms batching as LiveShowPresenterImpl.sendLike: taps at 0, 200 and 400 ms send
        // one count of 3 at 900 ms.
        lastLikeTime = System.currentTimeMillis();

        scheduleLikeSend(lastLikeTime);
    }

    /**
     * Only delegates to the view model's toggleFollow; nothing here changes.
     */
    @Override
    public void refresh() {
        viewModel.toggleFollow();
    }

    /**
     * The no-arg Handler binds to the calling thread's Looper, so sendLike needs a thread that has
     * one.
     */
    private void scheduleLikeSend(final long time) {
        Handler handler = new Handler();
        handler.postDelayed(new ZbLikeSendTask(this, time), 500);
    }

    private static final String TAG = "LiveShowPresenterImpl";
    private MusicManager musicManager;
    private boolean metadataLoaded = false;
    private boolean playing = false;
    /**
     * Stamp of the newest tap; ZbLikeSendTask sends only when its scheduled time still matches.
     */
    long lastLikeTime;
    /**
     * Taps gathered since the last send; ZbLikeSendTask resets it to zero.
     */
    int likeCount = 0;
    /**
     * Built with this as its callback, so messages run handleMessage on the constructing thread's
     * Looper.
     */
    Handler handler = new Handler(this);
    /**
     * Dispatch for what 0 and 1: unban, like, welcome and quit get their own view calls. Welcome
     * goes only to sendMessageContent and quit only to onEdit, so neither is added to the message
     * list. Every other type is added first, and ban or block addressed to this user triggers one
     * more call.
     */
    @Override
    public boolean handleMessage(Message msg) {
        Log.d(TAG, "handleMessage: msg=" + msg);
        switch (msg.what) {
            case 0:
            case 1://收到消息

                // obj is cast without a check, so these codes must carry an
                // io.rong.imlib.model.Message.
                MessageContent content = ((io.rong.imlib.model.Message) msg.obj).getContent();
                String senderUserId = ((io.rong.imlib.model.Message) msg.obj).getSenderUserId();
                if (content instanceof ChatroomUserUnBan) {//解除禁言事件仅在未隐藏时显示在信息列表中
                    if (!ChatroomManager.isUnBanMessageHidden()) {
                        view.addMessage((io.rong.imlib.model.Message) msg.obj);
                    }
                    // Clears the local ban only when this user is banned and is the target,
                    // posting removeShutupTime on EventBus before clearing the flag.
                    if (ChatroomManager.isBanned() && ChatroomManager.getCurrentUser().getUserId().equals(((ChatroomUserUnBan) content).getId())) {
                        EventBus.getDefault().post(new EventBusModel("removeShutupTime", null));
                        ChatroomManager.setBanned(false);
                    }
                } else if (content instanceof ChatroomLike) {
                    // This user's own likes are skipped, since ZbLikeSendTask already shows them;
                    // likes from others animate.
                    if (!senderUserId.equals(ChatroomManager.getCurrentUser().getUserId())) {
                        view.setAudioState(((ChatroomLike) content).getCounts(), true);
                    }
                } else {
                    if (content instanceof ChatroomWelcome) {
                        view.sendMessageContent(content);
                    } else if (content instanceof ChatroomUserQuit) {
                        view.onEdit();
                    }else {
                        view.addMessage((io.rong.imlib.model.Message) msg.obj);
                        if(content instanceof ChatroomFollow){

                        }else if(content instanceof ChatroomUserBan){
                            String userId = ChatroomManager.getCurrentUser().getUserId();
                            ChatroomUserBan ban = (ChatroomUserBan) content;
                            if (userId.equals(ban.getId())) {
                                // Passes the ban duration on when this user is the target.
                                view.setViewerCount(ban.getDuration());
                            }
                        }else if(content instanceof ChatroomUserBlock){
                            // Shows the mute state only when this user is the one blocked.
                            if (ChatroomManager.getCurrentUser().getUserId().equals(((ChatroomUserBlock) content).getId())) {
                                view.showMute();
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }

        // Runs after every message, including other what codes; false lets Handler run its own
        // handleMessage too.
        view.onSave();
        return false;
    }

    /**
     * Any non-null metadata marks the stream as loaded, and the flag is never cleared.
     */
    void handleMetadata(MediaMetadataCompat metadata) {
        if (metadata != null) {
            metadataLoaded = true;
        }
    }

    /**
     * NONE, STOPPED and PAUSED clear playing, and only PLAYING sets it. BUFFERING and ERROR leave
     * it unchanged, so pause acts on the last definite state.
     */
    void handlePlaybackState(PlaybackStateCompat state) {
        if (state == null) {
            return;
        }

        switch (state.getState()) {
            case PlaybackStateCompat.STATE_NONE:

                playing = false;
                break;
            case PlaybackStateCompat.STATE_STOPPED:

                playing = false;
                break;
            case PlaybackStateCompat.STATE_PLAYING:

                playing = true;
                break;
            case PlaybackStateCompat.STATE_BUFFERING:

                break;
            case PlaybackStateCompat.STATE_PAUSED:

                playing = false;
                break;
            case PlaybackStateCompat.STATE_ERROR:

                System.out.println("state_error");
                CommentUtil.showSingleToast(App.getInstance(), "播放遇到问题, 请检查您的网络");
                break;
            default:
                Log.d(TAG, "Unhandled state:" + state.getState());
        }

    }

    /**
     * Instance field initializers run during construction, before any attach call, so initMusic
     * gets a non-null listener.
     */
    private MusicManager.OnAudioStatusChangeListener audioListener = new ZbAudioListener(this);

    /**
     * Copies did and title; playnum is always Integer.MAX_VALUE, whatever the model carried.
     */
    private List<MusicInfo> toMusicInfos(List<MusicModel> list) {
        List<MusicInfo> results = new ArrayList<>();
        for (MusicModel item : list) {
            MusicInfo it = new MusicInfo();
            it.did = item.did;
            it.title = item.title;
            it.playnum = Integer.MAX_VALUE;
            results.add(it);
        }
        return results;
    }
}
