/*
 * Sends what the user typed in LiveShowFragment's chat room input panel. A muted or blocked user
 * instead gets a local ban warning in the chat list. Otherwise the content goes out as a text
 * message or a barrage, depending on type, after which the keyboard closes and the panel is
 * hidden.
 */
package com.talveno.cbti.MVP.live;

import android.util.Log;
import android.view.View;

import cn.rongcloud.chatroomdemo.ChatroomManager;
import cn.rongcloud.chatroomdemo.model.BanWarnMessage;
import cn.rongcloud.chatroomdemo.ui.panel.InputPanel;

import com.talveno.common_lib.CommentUtil;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ChatroomBarrage;
import io.rong.message.TextMessage;

class LiveShowInputListener implements InputPanel.InputSendListener {
    final LiveShowFragment fragment;

    LiveShowInputListener(final LiveShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSend(String contentStr, int type) {
        if (ChatroomManager.isMuted() || ChatroomManager.isBlocked()) {
            BanWarnMessage content = new BanWarnMessage();
            // This and both send branches require a current chat room user, because getCurrentUser
            // is dereferenced without a check. The early return below leaves the input open.
            Message message = Message.obtain(ChatroomManager.getCurrentUser().getUserId(), Conversation.ConversationType.CHATROOM, content);
            fragment.chatAdapter.addMessage(message);
            fragment.chatAdapter.notifyDataSetChanged();
            return;
        }
        // 1: text message, 2: barrage
        if (type == 1) {
            TextMessage message = TextMessage.obtain(contentStr);
            message.setExtra(ChatroomManager.getCurrentUser().getName());
            ChatroomManager.sendMessage(message);
        } else if (type == 2) {
            ChatroomBarrage danmuMessage = new ChatroomBarrage();
            danmuMessage.setContent(contentStr);
            danmuMessage.setExtra(ChatroomManager.getCurrentUser().getName());
            // The portrait URI is read twice, once for the log and once for the barrage picture,
            // so it must not be null.
            Log.d(fragment.TAG, "onSendClick: pic==" + ChatroomManager.getCurrentUser().getPortraitUri().toString());
            danmuMessage.setPic(ChatroomManager.getCurrentUser().getPortraitUri().toString());
            ChatroomManager.sendMessage(danmuMessage);
        }
        // A type other than 1 or 2 sends nothing but still reaches this point, so the input still
        // closes and the panel is hidden.
        CommentUtil.closeInput(fragment.getHostContext());
        fragment.changePanelVisibility(View.GONE);
    }
}
