/*
 * When the bottom panel reports a ban warning, LiveShowFragment shows it in its chat list. A
 * BanWarnMessage is wrapped in a chat room Message under the current user's id and appended to the
 * chat adapter. The list is then refreshed with notifyDataSetChanged.
 */
package com.talveno.cbti.MVP.live;

import cn.rongcloud.chatroomdemo.ChatroomManager;
import cn.rongcloud.chatroomdemo.model.BanWarnMessage;
import cn.rongcloud.chatroomdemo.ui.panel.BottomPanelFragment;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

class LiveShowPanelActionListener implements BottomPanelFragment.PanelActionListener {
    final LiveShowFragment fragment;

    LiveShowPanelActionListener(final LiveShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBanWarn() {
        BanWarnMessage content = new BanWarnMessage();
        Message message = Message.obtain(ChatroomManager.getCurrentUser().getUserId(), Conversation.ConversationType.CHATROOM, content);
        fragment.chatAdapter.addMessage(message);
        fragment.chatAdapter.notifyDataSetChanged();
    }
}
