// Stand-in for RongCloud's ChatroomLike message type (closed chat SDK): likes sent in a live chat room.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag("RC:Chatroom:Like")
public class ChatroomLike extends MessageContent {

    private int counts;
    private String extra;

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
