package com.talveno.cbti.activity;

import io.rong.message.ChatroomUserUnBan;

/**
 * Runnable wrapper for the chatroom unban step. The user id and name both come from the same
 * current-user object.
 */
class MainChatroomUnbanTask implements Runnable {

    final MainActivity activity;

    MainChatroomUnbanTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Sends an unban message for the current chatroom user when one is pending
        if (cn.rongcloud.chatroomdemo.c_2.c()) {
            cn.rongcloud.chatroomdemo.c_2.b(false);
            // The user's id becomes the message id and the user's name goes into the extra field.
            ChatroomUserUnBan chatroomuserunban = new ChatroomUserUnBan();
            chatroomuserunban.setId(cn.rongcloud.chatroomdemo.c_2.e().getUserId());
            chatroomuserunban.setExtra(cn.rongcloud.chatroomdemo.c_2.e().getName());
            cn.rongcloud.chatroomdemo.c_2.a(chatroomuserunban);
        }
    }
}
