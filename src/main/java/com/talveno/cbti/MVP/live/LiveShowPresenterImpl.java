/*
 * Drives a live-room screen: it plays a stream URL as a single looping MusicManager track, relays
 * ChatroomManager chat events to LiveView, and sends gifts and batched likes. attach must come
 * first; it creates the music manager, observes member and follow LiveData on the view, and
 * registers handler when the follow flag is already true. LiveAudioListener keeps playing and
 * metadataLoaded current, and play reads them to decide between resuming and reloading. Chat
 * messages arrive at handleMessage on the handler's Looper. release tears down music and
 * unregisters the handler.
 */
package com.talveno.cbti.MVP.live;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.model.LiveMemberInfo;
import com.talveno.cbti.MVP.viewmodel.LiveRoomViewModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.MusicModel;
import com.talveno.common_lib.CommentUtil;
import com.media.universalmediaplayer.MusicInfo;
import com.media.universalmediaplayer.MusicManager;
import com.media.universalmediaplayer.constant.SourceConstant;

import cn.rongcloud.chatroomdemo.ChatroomManager;
import cn.rongcloud.chatroomdemo.model.GiftItem;
import cn.rongcloud.chatroomdemo.ui.barrage.BarrageItem;
import cn.rongcloud.chatroomdemo.ui.gift.GiftAnimationItem;
import de.greenrobot.event.EventBus;

import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ChatroomBarrage;
import io.rong.message.ChatroomFollow;
import io.rong.message.ChatroomGift;
import io.rong.message.ChatroomLike;
import io.rong.message.ChatroomUserBan;
import io.rong.message.ChatroomUserBlock;
import io.rong.message.ChatroomUserQuit;
import io.rong.message.ChatroomUserUnBan;
import io.rong.message.ChatroomWelcome;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Handler.Callback because the handler field is built with this as its callback;
 * ChatroomManager messages posted to that handler end up in handleMessage.
 */
public class LiveShowPresenterImpl implements Handler.Callback,LiveShowView {
    LiveView view;
    LiveRoomViewModel viewModel;
    private String roomId;

    /**
     * The argument named presenter is stored as viewModel.
     */
    public LiveShowPresenterImpl(LiveRoomViewModel presenter, LiveView liveView, String roomId) {
        this.view = liveView;
        this.viewModel = presenter;
        this.roomId = roomId;
    }

    @Override
    public void attach(Activity liveRoomActivity) {
        // Must run first, because onLoaded and playMusicList use musicManager without a null
        // check.
        initMusic(liveRoomActivity);

        // 监听主播状态
        viewModel.memberLive.observe(view, new LiveMemberObserver(this));
        // 监听订阅状态数据变化
        viewModel.followLive.observe(view, new ChatroomStateObserver(this));

        // Registers the handler right away when the flag already holds true; a null value counts
        // as false.
        if (viewModel.followLive.getValue() != null && viewModel.followLive.getValue()) {
            ChatroomManager.addEventHandler(handler);
        }

        // 更新当前的主播信息
        LiveMemberInfo memberInfo = viewModel.memberLive.getValue();
        // Passes null when no member info has been set yet; the observer above delivers later
        // values.
        view.showMemberInfo(memberInfo);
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
     * Pauses, stops and disconnects in that order, then nulls the field. After that, pause, stop
     * and resumeMusic do nothing, and a second call here also does nothing.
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
    public void onLoaded(String videoUrl) {
        // A null or empty URL returns early and leaves current playback as it was.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        MusicModel musicModel = new MusicModel();
        musicModel.did = videoUrl;
        musicModel.title = "live room";
        musicModel.playnum = Integer.MAX_VALUE; // 播放放音乐重复播放

        List<MusicModel> musicModels = new ArrayList<>();
        musicModels.add(musicModel);

        playMusicList(musicModels);
    }

    /**
     * Starts at index 0 and repeats Integer.MAX_VALUE times. musicManager must be non-null, which
     * holds only from attach until release.
     */
    private void playMusicList(List<MusicModel> musicList) {
        // 默认无限循环播放
        musicManager.playMusicList(toMusicInfos(musicList), 0, Integer.MAX_VALUE);
    }

    /**
     * metadataLoaded stays true once any metadata arrives. After the first load, this only resumes
     * when not playing and ignores videoUrl. Before that, it loads videoUrl from scratch through
     * onLoaded.
     */
    @Override
    public void play(String videoUrl) {
        if (metadataLoaded) {
            if (!playing) {
                resumeMusic();
            }
        } else {
            onLoaded(videoUrl);
        }
    }

    private void resumeMusic() {
        if (musicManager != null) musicManager.play();
    }

    /**
     * Pauses whether or not playing is set; the flag only decides whether the debug line is
     * logged.
     */
    @Override
    public void pause() {
        if (musicManager != null) {
            if (playing) {
                Log.d(TAG, "pauseMusic: isPlaying=" + playing);
            }
            musicManager.pause();
        }
    }

    @Override
    public void stop() {
        if (musicManager != null) musicManager.stop();
    }

    /**
     * Pairs with attach: frees the music manager and unregisters handler, so no further chat
     * events reach handleMessage.
     */
    @Override
    public void release() {
        releaseMusic();
        ChatroomManager.removeEventHandler(handler);
    }

    /**
     * which indexes ChatroomManager's gift list, and duration travels as the gift count. For
     * example, with 3 gifts, which = 3 fails the size check and nothing is sent. The view model
     * records the gift before the chat broadcast.
     */
    @Override
    public void sendGift(int which, int duration) {
        ArrayList<GiftItem> gifts = ChatroomManager.getGiftList();
        // 赠送礼物
        if (!gifts.isEmpty() && gifts.size() > which) {
            GiftItem gift = gifts.get(which);
            viewModel.sendGift2(gift.id, duration);
            // 发送赠送礼物的消息
            ChatroomGift chatroomGift = new ChatroomGift();
            chatroomGift.setId(gift.id);
            chatroomGift.setNumber(duration);
            // The sender's name and portrait go inside the message. Both the log line and setPic
            // call toString on the portrait URI, so the current user needs a portrait set.
            UserInfo userInfo = ChatroomManager.getCurrentUser();
            chatroomGift.setExtra(userInfo.getName());
            Log.d(TAG, "onSuccessful: pic===" + userInfo.getPortraitUri().toString());
            chatroomGift.setPic(userInfo.getPortraitUri().toString());
            ChatroomManager.sendMessage(chatroomGift);
        }

    }

    /**
     * 点赞，500ms 内的连续点赞合并发送
     */
    @Override
    public void sendLike() {

        // Each tap adds to the pending batch and restamps lastLikeTime, which supersedes every
        // task already queued. For example, taps at 0 and 300 ms queue tasks for 500 and 800 ms;
        // the first sees a newer stamp and skips, and the second sends a count of 2.
        likeCount = likeCount + 1;
        lastLikeTime = System.currentTimeMillis();

        scheduleLikeSend(lastLikeTime);
    }

    private void scheduleLikeSend(final long time) {
        // new Handler() binds to the calling thread's Looper, so sendLike must be called on a
        // thread that has one.
        Handler handler = new Handler();
        // Each tap creates its own Handler, but they all post to the same thread's Looper, so the
        // tasks run in tap order.
        handler.postDelayed(new LikeSendTask(this, time), 500);
    }

    private static final String TAG = "LiveShowPresenterImpl";
    private MusicManager musicManager;
    /**
     * Set once metadata arrives and never cleared, even by release.
     */
    private boolean metadataLoaded = false;
    /**
     * Mirrors the last reported playback state; BUFFERING and ERROR leave it as it was.
     */
    private boolean playing = false;
    /**
     * Stamp of the newest tap; a LikeSendTask sends only when its scheduled time still equals this
     * value.
     */
    long lastLikeTime;
    /**
     * Taps accumulated since the last send; LikeSendTask resets it to zero after sending.
     */
    int likeCount = 0;
    /**
     * Built with this as its callback, so its messages run handleMessage on the Looper of the
     * thread that constructed the presenter.
     */
    Handler handler = new Handler(this);

    /**
     * Any non-null metadata marks the stream as loaded; null is ignored rather than clearing the
     * flag.
     */
    void handleMetadata(MediaMetadataCompat metadata) {
        if (metadata != null) {
            metadataLoaded = true;
        }
    }

    /**
     * NONE, STOPPED and PAUSED clear playing, and only PLAYING sets it. BUFFERING keeps the
     * previous value, so a rebuffer that follows PLAYING does not make play issue a resume.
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
            // Shows a network toast but leaves playing unchanged.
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
    private MusicManager.OnAudioStatusChangeListener audioListener = new LiveAudioListener(this);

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

    /**
     * Both what 0 and what 1 carry a chat Message in obj; other codes fall straight through to
     * onSave. Barrage, gift, unban and like contents get their own rendering. Every other type is
     * first added to the message list and may then trigger one more view action.
     */
    @Override
    public boolean handleMessage(Message msg) {
        Log.d(TAG, "handleMessage: msg=" + msg);
        switch (msg.what) {
            case 0:
            case 1://收到消息

                // obj is cast without a check, so any message with what 0 or 1 must carry an
                // io.rong.imlib.model.Message.
                MessageContent content = ((io.rong.imlib.model.Message) msg.obj).getContent();
                String senderUserId = ((io.rong.imlib.model.Message) msg.obj).getSenderUserId();
                if (content instanceof ChatroomBarrage) {
                    ChatroomBarrage chatroomBarrage = (ChatroomBarrage) content;
                    String name = chatroomBarrage.getExtra();
                    String pic = chatroomBarrage.getPic();
                    Log.d(TAG, "handleMessage: pic===" + pic);
                    BarrageItem barrageItem = new BarrageItem();
                    barrageItem.setContent(chatroomBarrage.getContent());
                    // The portrait is set only for a non-empty pic, so a barrage without one keeps
                    // the item's default.
                    if (!TextUtils.isEmpty(pic)) {
                        barrageItem.setPortrait(Uri.parse(pic));
                    }
                    barrageItem.setName(name);
                    barrageItem.setType(chatroomBarrage.getType());

                    view.showBarrage(barrageItem);

                } else if (content instanceof ChatroomGift) {
                    ChatroomGift chatroomGift = (ChatroomGift) content;
                    // Gifts with a count of zero or less are dropped without showing anything.
                    if (chatroomGift.getNumber() > 0) {
                        GiftAnimationItem giftAnimationItem = new GiftAnimationItem(chatroomGift.getNumber());
                        GiftItem gift = ChatroomManager.getGift(chatroomGift.getId());
                        // An unknown gift id still animates, with the sender's name and portrait
                        // but no image or text.
                        if (gift != null) {
                            giftAnimationItem.setGiftImage(gift.image);
                            giftAnimationItem.setGiftText("送出" + gift.name);
                        }
                        String name = chatroomGift.getExtra();
                        String pic = chatroomGift.getPic();
                        Log.d(TAG, "handleMessage: gift pic==" + pic);
                        giftAnimationItem.setName(name);
                        giftAnimationItem.setPortrait(pic);

                        view.showGift(giftAnimationItem);
                    }
                } else if (content instanceof ChatroomUserUnBan) {//解除禁言事件仅在未隐藏时显示在信息列表中
                    if (!ChatroomManager.isUnBanMessageHidden()) {
                        view.showMessage((io.rong.imlib.model.Message) msg.obj);
                    }
                    // Clears the local ban only when this user is banned and is the target, and
                    // posts removeShutupTime on EventBus before clearing the flag.
                    if (ChatroomManager.isBanned() && ChatroomManager.getCurrentUser().getUserId().equals(((ChatroomUserUnBan) content).getId())) {
                        EventBus.getDefault().post(new EventBusModel("removeShutupTime", null));
                        ChatroomManager.setBanned(false);
                    }
                } else if (content instanceof ChatroomLike) {
                    // This user's own likes are skipped, since LikeSendTask already shows them;
                    // likes from others animate.
                    if (!senderUserId.equals(ChatroomManager.getCurrentUser().getUserId())) {
                        view.updateLikeCount(((ChatroomLike) content).getCounts(), true);
                    }
                } else {
                    // Welcome, quit, follow, ban, block and any other type all reach the message
                    // list before the specific handling below.
                    view.showMessage((io.rong.imlib.model.Message) msg.obj);
                    if (content instanceof ChatroomWelcome) {
                        view.onEdit();
                    } else if (content instanceof ChatroomUserQuit) {
                        view.showUserQuit();
                    } else if (content instanceof ChatroomFollow) {

                    } else if (content instanceof ChatroomUserBan) {
                        // Marks this user as banned and shows the ban when the message targets
                        // them.
                        String userId = ChatroomManager.getCurrentUser().getUserId();
                        ChatroomUserBan ban = (ChatroomUserBan) content;
                        if (userId.equals(ban.getId())) {
                            ChatroomManager.setBanned(true);
                            view.showBan(ban.getDuration());
                        }
                    } else if (content instanceof ChatroomUserBlock) {
                        if (ChatroomManager.getCurrentUser().getUserId().equals(((ChatroomUserBlock) content).getId())) {
                            view.showBlock();
                        }
                    }
                }
                break;
            default:
                break;
        }

        // Runs after every message, including other what codes. Returning false lets Handler go on
        // to its own handleMessage.
        view.onSave();
        return false;
    }

}
