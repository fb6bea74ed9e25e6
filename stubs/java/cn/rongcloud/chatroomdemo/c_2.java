// Stand-in for the obfuscated twin (c_2) of the chat-room demo's ChatroomManager (RongCloud demo source, not
// served): each member forwards to ChatroomManager.
package cn.rongcloud.chatroomdemo;

import cn.rongcloud.chatroomdemo.model.GiftItem;

import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import android.content.Context;

import java.util.ArrayList;

public class c_2 {

    /** init */
    public static void a(Context context) {
        ChatroomManager.init(context);
    }

    /** setCurrentUser */
    public static void a(UserInfo user) {
        ChatroomManager.setCurrentUser(user);
    }

    /** sendMessage */
    public static void a(MessageContent content) {
        ChatroomManager.sendMessage(content);
    }

    /** setGiftList */
    public static void a(ArrayList<? extends GiftItem> gifts) {
        ChatroomManager.setGiftList(gifts);
    }

    /** setBanned */
    public static void b(boolean banned) {
        ChatroomManager.setBanned(banned);
    }

    /** isBanned */
    public static boolean c() {
        return ChatroomManager.isBanned();
    }

    /** getCurrentUser */
    public static UserInfo e() {
        return ChatroomManager.getCurrentUser();
    }
}
