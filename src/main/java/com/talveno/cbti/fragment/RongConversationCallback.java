/*
 * Filters the conversations loaded by the Rong IM client before they reach the list UI.
 * Conversations whose target id equals the stored kf_rongkey value are removed from the list in
 * place, and that same list is then handed to the IHistoryDataResultCallback. A load error is
 * passed on as callback.onError.
 */
package com.talveno.cbti.fragment;

import com.talveno.cbti.utils.UserSPUtil;

import io.rong.imkit.fragment.IHistoryDataResultCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

class RongConversationCallback extends RongIMClient.ResultCallback {

    final RongConversationListFragment fragment;
    final IHistoryDataResultCallback callback;

    RongConversationCallback(RongConversationListFragment rongConversationListFragment, IHistoryDataResultCallback
            callback) {
        this.fragment = rongConversationListFragment;
        this.callback = callback;
    }

    /**
     * The untyped result is cast to a List, so a result of any other type throws
     * ClassCastException.
     */
    @Override
    public void onSuccess(Object o) {
        onConversationsLoaded(((List) o));
    }

    public void onConversationsLoaded(List<Conversation> conversations) {

        // 过滤客服会话
        if (conversations != null) {

            for (int index = 0; index < conversations.size(); index++) {
                Conversation conversation = conversations.get(index);

                Object latestMessage = conversation.getLatestMessage();
                String name = latestMessage == null ? null : latestMessage.getClass().getName();

                String kfRongKey = UserSPUtil.getString("kf_rongkey");
                if (conversation.getTargetId().equals(kfRongKey)) {
                    conversations.remove(index);
                }
            }
            callback.onResult(conversations);
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        callback.onError();
    }
}
