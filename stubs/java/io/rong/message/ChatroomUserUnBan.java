// Stand-in for RongCloud's ChatroomUserUnBan message type (closed chat SDK): a notice that a ban in a chat room is lifted.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag("RC:Chatroom:User:UnBan")
public class ChatroomUserUnBan extends MessageContent {

    private String id;
    private String extra;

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
}
