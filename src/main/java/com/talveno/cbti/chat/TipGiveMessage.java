package com.talveno.cbti.chat;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Centred tip line telling of a consultation round given to the patient. Drawn by TipGiveMessageItemProvider.
 */
@MessageTag("imgtext:give")
public class TipGiveMessage extends MessageContent {

    private String content;
    private String extra;

    public TipGiveMessage(String content, String extra) {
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
