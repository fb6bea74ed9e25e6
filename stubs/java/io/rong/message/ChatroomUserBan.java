// Stand-in for RongCloud's ChatroomUserBan message type (closed chat SDK): a notice that a user of a chat room is banned from speaking.
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag("RC:Chatroom:User:Ban")
public class ChatroomUserBan extends ChatroomUserNotice {

    private int duration;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
