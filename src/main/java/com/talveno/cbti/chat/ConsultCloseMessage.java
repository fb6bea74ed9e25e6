package com.talveno.cbti.chat;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Consultation notice sent when the doctor closes the image-text chat; extra may carry a customData object whose content is the status line. Drawn by ConsultCloseMessageItemProvider.
 */
@MessageTag("imgtext:close")
public class ConsultCloseMessage extends MessageContent {

    private String content;
    private String extra;

    public ConsultCloseMessage(String content, String extra) {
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
