/*
 * Handles text submitted from the chat input panel. If the current user or the whole room is
 * banned, it shows a local ban warning and stops. Otherwise it sends the text as a chat message or
 * a barrage, then closes the keyboard and restores the fullscreen cover. The ban check runs before
 * the type check, so a banned user never reaches sendMessage.
 */
package com.talveno.cbti.MVP.live;

import android.view.View;

import cn.rongcloud.chatroomdemo.ChatroomManager;
import cn.rongcloud.chatroomdemo.model.BanWarnMessage;
import cn.rongcloud.chatroomdemo.ui.panel.InputPanel;

import com.talveno.common_lib.CommentUtil;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ChatroomBarrage;
import io.rong.message.TextMessage;

class ChatInputListener implements InputPanel.InputSendListener {
    final LiveShowFullFragment owner;

    ChatInputListener(LiveShowFullFragment liveShowFullFragment) {
        this.owner = liveShowFullFragment;
    }

    @Override
    public void onSend(String content, int type) {
        Message message;
        // The early return leaves the input open and the screen layout unchanged.
        if (ChatroomManager.isUserBanned() || ChatroomManager.isAllBanned()) {
            BanWarnMessage banWarnMessage = new BanWarnMessage();
            message = Message.obtain(ChatroomManager.getCurrentUser().getUserId(), Conversation.ConversationType.CHATROOM, banWarnMessage);
            this.owner.chatAdapter.addMessage(message);
            this.owner.chatAdapter.notifyDataSetChanged();
            return;
        }
        // Type 1 sends a plain TextMessage and type 2 sends a ChatroomBarrage. Any other value
        // sends nothing but still falls through to close the input and restore the screen.
        if (type == 1) {
            TextMessage textMessage = TextMessage.obtain(content);
            // Both kinds carry the sender's display name in the extra field.
            textMessage.setExtra(ChatroomManager.getCurrentUser().getName());
            ChatroomManager.sendMessage(textMessage);
        } else if (type == 2) {
            ChatroomBarrage barrage = new ChatroomBarrage();
            barrage.setContent(content);
            barrage.setExtra(ChatroomManager.getCurrentUser().getName());
            // Only the barrage carries the sender's portrait URI, as a string.
            barrage.setPic(ChatroomManager.getCurrentUser().getPortraitUri().toString());
            ChatroomManager.sendMessage(barrage);
        }
        CommentUtil.closeInput(this.owner.getHostContext());
        // The screen returns to the same state as when the input panel closes.
        this.owner.setBottomPlaceholderVisibility(View.GONE);
        this.owner.setCoverVisibility(View.VISIBLE);
        this.owner.enterFullscreen();
    }
}
