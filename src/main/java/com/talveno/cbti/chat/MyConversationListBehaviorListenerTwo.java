package com.talveno.cbti.chat;

import android.content.Context;
import android.view.View;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * Conversation list taps: the kit opens the conversation (ConversationActivity) itself, so nothing is
 * handled here.
 */
public class MyConversationListBehaviorListenerTwo implements RongIM.ConversationListBehaviorListener {

    @Override
    public boolean onConversationClick(Context context, View view, Conversation conversation) {
        return false;
    }

    @Override
    public boolean onConversationLongClick(Context context, View view, Conversation conversation) {
        return false;
    }
}
