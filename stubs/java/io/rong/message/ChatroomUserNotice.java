// Stand-in part for RongCloud's chat-room message types (closed chat SDK): what the user notices share,
// the id of the user concerned and the extra (the user's name as shown).
package io.rong.message;

import io.rong.imlib.model.MessageContent;

abstract class ChatroomUserNotice extends MessageContent {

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
