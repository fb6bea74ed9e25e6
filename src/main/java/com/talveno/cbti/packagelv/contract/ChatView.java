/*
 * Callback contract for a chat screen, which as a LifecycleOwner receives the chat init data, each
 * incoming message text and loaded message history.
 */
package com.talveno.cbti.packagelv.contract;

import android.arch.lifecycle.LifecycleOwner;

import com.talveno.cbti.packagelv.entity.ChatinitBean;
import com.talveno.cbti.packagelv.entity.HistoryMessageBean;

public interface ChatView extends LifecycleOwner {
    void onChatInit(ChatinitBean chatinitBean);

    void onMessageReceived(String str);

    void onHistoryLoaded(HistoryMessageBean historyMessageBean);
}
