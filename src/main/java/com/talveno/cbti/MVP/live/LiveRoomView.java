/*
 * Contract for a live room screen, which must also be a LifecycleOwner. It declares hooks for
 * audio level and talking state, barrage and gift items, chat messages, outgoing message content,
 * loading state and viewer count. It also declares save, edit, mute, player-hiding and chat room
 * refresh actions.
 */
package com.talveno.cbti.MVP.live;

import cn.rongcloud.chatroomdemo.ui.barrage.BarrageItem;
import cn.rongcloud.chatroomdemo.ui.gift.GiftAnimationItem;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public interface LiveRoomView extends android.arch.lifecycle.LifecycleOwner {
    void setAudioState(int volume, boolean isTalking);

    void showChatroomMessage(BarrageItem barrageItem);

    void showGift(GiftAnimationItem item);

    void addMessage(Message item);

    void sendMessageContent(MessageContent messageContent);

    void setLoading(boolean isLoading);

    void setViewerCount(int viewerCount);

    void onSave();

    void onEdit();

    void showMute();

    void hidePlayer();


    void refreshChatroom();
}
