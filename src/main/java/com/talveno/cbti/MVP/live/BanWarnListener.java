/*
 * Handles the bottom panel's ban callback by adding a ban-warning entry to the owning fragment's
 * chat list, so the user sees the ban in the chat.
 */
package com.talveno.cbti.MVP.live;

import cn.rongcloud.chatroomdemo.ChatroomManager;
import cn.rongcloud.chatroomdemo.model.BanWarnMessage;
import cn.rongcloud.chatroomdemo.ui.panel.BottomPanelFragment2;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

class BanWarnListener implements BottomPanelFragment2.BottomPanelActionListener {
    final LiveShowFullFragment owner;

    BanWarnListener(LiveShowFullFragment liveShowFullFragment) {
        this.owner = liveShowFullFragment;
    }

    @Override
    public void onBanned() {
        BanWarnMessage banWarnMessage = new BanWarnMessage();
        // The message is built locally, with the current user as sender and a chatroom
        // conversation type. It goes into the adapter only and is never passed to
        // ChatroomManager.sendMessage.
        Message message = Message.obtain(ChatroomManager.getCurrentUser().getUserId(), Conversation.ConversationType.CHATROOM, banWarnMessage);
        this.owner.chatAdapter.addMessage(message);
        // Without this refresh the list would not redraw with the new entry.
        this.owner.chatAdapter.notifyDataSetChanged();
    }
}
