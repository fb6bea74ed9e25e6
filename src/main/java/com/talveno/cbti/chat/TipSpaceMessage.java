package com.talveno.cbti.chat;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Centred tip line of a conversation (e.g. remaining rounds). Drawn by TipSpaceMessageItemProvider.
 */
@MessageTag("imgtext:space")
public class TipSpaceMessage extends MessageContent {

    private String content;
    private String extra;

    public TipSpaceMessage(String content, String extra) {
        this.content = content;
        this.extra = extra;
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }
}
