// Stand-in for ChatroomManager of RongCloud's chat-room demo source (not served): the live room's chat state.
// It keeps the current user, the joined/banned flags and the gift list, sends messages into the joined chat
// room through the in-memory RongIMClient, and hands sent (what 1) and received (what 0, via handleMessage)
// messages, and send errors (what -1, obj the error code), to the registered Handlers. Sending while not
// joined posts ChatroomEvent "rong_need_login_live_room" on EventBus instead.
package cn.rongcloud.chatroomdemo;

import android.content.Context;
import android.os.Handler;

import cn.rongcloud.chatroomdemo.model.ChatroomEvent;
import cn.rongcloud.chatroomdemo.model.GiftItem;

import de.greenrobot.event.EventBus;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatroomManager {

    public static final int MESSAGE_ARRIVED = 0;
    public static final int MESSAGE_SENT = 1;
    public static final int MESSAGE_SEND_ERROR = -1;

    private static Context context;
    private static UserInfo currentUser;
    private static boolean joined;
    private static boolean banned;
    private static boolean blocked;
    private static final ArrayList<GiftItem> gifts = new ArrayList<>();
    private static final List<Handler> handlers = new ArrayList<>();

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void setCurrentUser(UserInfo user) {
        currentUser = user;
    }

    public static UserInfo getCurrentUser() {
        return currentUser;
    }

    public static void addEventHandler(Handler handler) {
        if (handler != null && !handlers.contains(handler)) handlers.add(handler);
    }

    public static void removeEventHandler(Handler handler) {
        handlers.remove(handler);
    }

    /** Hands an event to every registered Handler; a received block of the current user blocks them. */
    public static void handleMessage(int what, Object obj) {
        if (what == MESSAGE_ARRIVED && obj instanceof Message && currentUser != null) {
            MessageContent content = ((Message) obj).getContent();
            if (content instanceof io.rong.message.ChatroomUserBlock
                    && currentUser.getUserId().equals(((io.rong.message.ChatroomUserBlock) content).getId())) {
                blocked = true;
            }
        }
        for (Handler handler : new ArrayList<>(handlers)) {
            handler.obtainMessage(what, obj).sendToTarget();
        }
    }

    /** Sends content, signed with the current user, into the joined chat room. */
    public static void sendMessage(MessageContent content) {
        String roomId = RongIMClient.getInstance().getJoinedChatRoomId();
        if (!joined || roomId == null) {
            EventBus.getDefault().post(new ChatroomEvent("rong_need_login_live_room"));
            return;
        }
        if (currentUser != null) content.setUserInfo(currentUser);
        Message message = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, content);
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
            }

            @Override
            public void onSuccess(Message m) {
                handleMessage(MESSAGE_SENT, m);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                handleMessage(MESSAGE_SEND_ERROR, errorCode);
            }
        });
    }

    public static void setJoined(boolean isJoined) {
        joined = isJoined;
    }

    public static boolean isInChatroom() {
        return joined;
    }

    /** Clears what held only for the room being left: the ban and block of the current user. */
    public static void leaveChatroom() {
        banned = false;
        blocked = false;
    }

    public static void setBanned(boolean isBanned) {
        banned = isBanned;
    }

    /** A shut-up (timed ban) of the current user is a ban. */
    public static void setShutUp(boolean shutUp) {
        banned = shutUp;
    }

    public static boolean isBanned() {
        return banned;
    }

    public static boolean isUserBanned() {
        return banned;
    }

    public static boolean isMuted() {
        return banned;
    }

    public static boolean isBlocked() {
        return blocked;
    }

    /** No notice bans the whole room, so it never is. */
    public static boolean isAllBanned() {
        return false;
    }

    /** Lifted bans are shown in the message list. */
    public static boolean isUnBanMessageHidden() {
        return false;
    }

    public static void setGiftList(List<? extends GiftItem> list) {
        gifts.clear();
        if (list != null) gifts.addAll(list);
    }

    public static ArrayList<GiftItem> getGiftList() {
        return gifts;
    }

    /** The gift of that id, or null. */
    public static GiftItem getGift(String id) {
        for (GiftItem gift : gifts) {
            if (gift.id != null && gift.id.equals(id)) return gift;
        }
        return null;
    }
}
