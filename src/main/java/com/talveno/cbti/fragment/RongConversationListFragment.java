/*
 * Changes how the IM kit's conversation list loads its data. getConversationList ignores the
 * requested types, asks RongIMClient for private conversations only, and routes the result through
 * RongConversationCallback, which wraps the given callback.
 */
package com.talveno.cbti.fragment;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.fragment.IHistoryDataResultCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * 会话列表
 */
public class RongConversationListFragment extends ConversationListFragment {
    @Override
    public void getConversationList(Conversation.ConversationType[] conversationTypes, IHistoryDataResultCallback<List<Conversation>> callback) {
        RongIMClient.getInstance().getConversationList(new RongConversationCallback(this,callback), Conversation.ConversationType.PRIVATE);
    }
}
