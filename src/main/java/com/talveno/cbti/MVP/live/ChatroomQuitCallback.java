/*
 * Handles the result of leaving a chat room for LiveRoomNewActivity. On success and on error
 * alike, joinLive is set to false, ChatroomManager.leaveChatroom runs and the joined flag is
 * cleared. Only success can also send a quit message with the user's id and name.
 */
package com.talveno.cbti.MVP.live;

import com.orhanobut.logger.Logger;

import cn.rongcloud.chatroomdemo.ChatroomManager;

import io.rong.imlib.RongIMClient;
import io.rong.message.ChatroomUserQuit;

class ChatroomQuitCallback extends RongIMClient.OperationCallback {
    final LiveRoomNewActivity activity ;

    ChatroomQuitCallback(final LiveRoomNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.viewModel.joinLive.setValue(false);
        ChatroomManager.leaveChatroom();
        // This check runs after leaveChatroom, so the quit message goes out only if isInChatroom
        // still returns true at that point and a current user exists.
        if (ChatroomManager.isInChatroom() && ChatroomManager.getCurrentUser()!=null) {
            Logger.d("退出聊天室成功");
            //发送退出聊天室的消息
            ChatroomUserQuit quitMessage = new ChatroomUserQuit();
            quitMessage.setId(ChatroomManager.getCurrentUser().getUserId());
            quitMessage.setExtra(ChatroomManager.getCurrentUser().getName());
            ChatroomManager.sendMessage(quitMessage);
        }
        ChatroomManager.setJoined(false);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        activity.viewModel.joinLive.setValue(false);
        ChatroomManager.leaveChatroom();
        ChatroomManager.setJoined(false);
        Logger.e("退出聊天室失败! errorCode = " + errorCode);
    }
}
