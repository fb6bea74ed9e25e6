/*
 * Adds the presenter's chat handler to ChatroomManager while the observed Boolean is true and
 * removes it otherwise, so chat events reach LiveShowPresenterImpl.handleMessage only in that
 * state.
 */
package com.talveno.cbti.MVP.live;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import cn.rongcloud.chatroomdemo.ChatroomManager;

class ChatroomStateObserver implements Observer<Boolean> {

    final LiveShowPresenterImpl presenter;

    ChatroomStateObserver(LiveShowPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Boolean aBoolean) {
        onChatroomStateChanged(aBoolean);
    }

    public void onChatroomStateChanged(@Nullable Boolean aBoolean) {
        // A null value counts as false, so it also removes the handler.
        if (aBoolean != null && aBoolean) {
            ChatroomManager.addEventHandler(presenter.handler);
        } else {
            ChatroomManager.removeEventHandler(presenter.handler);
        }
    }
};
