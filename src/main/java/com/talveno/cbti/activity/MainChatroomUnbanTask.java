/*
 * Runnable that lifts a pending chatroom ban: if ChatroomManager reports the current user as
 * banned, it clears that flag and sends a ChatroomUserUnBan message carrying the user's id and
 * name.
 */
package com.talveno.cbti.activity;

import io.rong.message.ChatroomUserUnBan;

class MainChatroomUnbanTask implements Runnable {

    final MainActivity activity;

    MainChatroomUnbanTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Sends an unban message for the current chatroom user when one is pending
        if (cn.rongcloud.chatroomdemo.ChatroomManager.isBanned()) {
            // Clearing the flag first means a second run sends nothing until the flag is set
            // again.
            cn.rongcloud.chatroomdemo.ChatroomManager.setBanned(false);
            ChatroomUserUnBan chatroomuserunban = new ChatroomUserUnBan();
            chatroomuserunban.setId(cn.rongcloud.chatroomdemo.ChatroomManager.getCurrentUser().getUserId());
            chatroomuserunban.setExtra(cn.rongcloud.chatroomdemo.ChatroomManager.getCurrentUser().getName());
            cn.rongcloud.chatroomdemo.ChatroomManager.sendMessage(chatroomuserunban);
        }
    }
}
