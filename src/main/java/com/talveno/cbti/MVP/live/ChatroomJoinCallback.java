/*
 * Reports the outcome of a chat room join request to LiveRoomNewActivity. joinLive in the
 * activity's view model becomes true on success and false on error. ChatroomManager's joined flag
 * is set on success only for a logged-in user, and is cleared on any error.
 */
package com.talveno.cbti.MVP.live;

import com.talveno.cbti.App.App;
import com.orhanobut.logger.Logger;

import cn.rongcloud.chatroomdemo.ChatroomManager;

import io.rong.imlib.RongIMClient;
import io.rong.message.ChatroomWelcome;

/**
 * 加入聊天室回调监听。
 */
class ChatroomJoinCallback extends RongIMClient.OperationCallback {
    final LiveRoomNewActivity activity ;

    ChatroomJoinCallback(final LiveRoomNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.viewModel.joinLive.setValue(true);

        if (App.getUserData().isLogin()) {
            ChatroomManager.setJoined(true);

            // A logged-in user with no current chat room user stays marked as joined but sends no
            // welcome message.
            if (ChatroomManager.getCurrentUser() != null) {
                //进入聊天室后发送欢迎消息
                ChatroomWelcome welcomeMessage = new ChatroomWelcome();
                welcomeMessage.setExtra(ChatroomManager.getCurrentUser().getName());
                welcomeMessage.setId(ChatroomManager.getCurrentUser().getUserId());
                ChatroomManager.sendMessage(welcomeMessage);
            }


        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        activity.viewModel.joinLive.setValue(false);
        ChatroomManager.setJoined(false);
        Logger.e("聊天室加入失败! errorCode = " + errorCode);
    }
}
