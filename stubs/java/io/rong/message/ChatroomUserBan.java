// Stand-in for RongCloud's ChatroomUserBan message type (closed chat SDK): a notice that a user of a chat room is banned from speaking.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag("RC:Chatroom:User:Ban")
public class ChatroomUserBan extends MessageContent {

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
