// Stand-in for RongCloud's ChatroomUserBlock message type (closed chat SDK): a notice that a user is blocked from a chat room.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag("RC:Chatroom:User:Block")
public class ChatroomUserBlock extends MessageContent {

    private String id;
    private String extra;
    private int duration;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
