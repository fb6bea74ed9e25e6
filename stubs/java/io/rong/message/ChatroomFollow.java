// Stand-in for RongCloud's ChatroomFollow message type (closed chat SDK): a follow notice of a live chat room.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag("RC:Chatroom:Follow")
public class ChatroomFollow extends MessageContent {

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
