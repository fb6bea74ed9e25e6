// Stand-in for RongCloud CallLib's RongCallSession (closed audio/video call SDK): one call: its id, peer and
// media type.
package io.rong.calllib;

import io.rong.imlib.model.Conversation;

/**
 * Holds only these five values, fixed at construction; CallLib's own session also carries
 * participants, call times and more.
 */
public class RongCallSession {

    private final String callId;
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final String callerUserId;
    private final RongCallCommon.CallMediaType mediaType;

    public RongCallSession(String callId, Conversation.ConversationType conversationType, String targetId,
                           String callerUserId, RongCallCommon.CallMediaType mediaType) {
        this.callId = callId;
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.callerUserId = callerUserId;
        this.mediaType = mediaType;
    }

    public String getCallId() {
        return callId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getCallerUserId() {
        return callerUserId;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }
}
