/*
 * Stores the gift-item list from a chat-room request as ChatroomManager's static gift list, and
 * replaces it with null on failure.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import java.util.ArrayList;

import retrofit2.Call;

class LiveRoomChatListCallback extends HsmCallback {
    final LiveRoomViewModel viewModel;

    LiveRoomChatListCallback(LiveRoomViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object data) {
        // The raw ArrayList cast checks only the list type. Element types are not checked here, so
        // a wrong element type shows up later, where items are read.
        handleResult(call, (ArrayList) data);
    }

    public void handleResult(Call<ArrayList<cn.rongcloud.chatroomdemo.model.GiftItem>> call,
            ArrayList<cn.rongcloud.chatroomdemo.model.GiftItem> data) {
        cn.rongcloud.chatroomdemo.ChatroomManager.setGiftList(data);
    }

    @Override
    public void onFail(Call call, Throwable throwable) {
        super.onFail(call, throwable);
        // Once the base onFail has run, null replaces any list stored earlier.
        cn.rongcloud.chatroomdemo.ChatroomManager.setGiftList(null);
    }
}
