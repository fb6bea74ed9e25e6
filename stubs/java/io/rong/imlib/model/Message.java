// Stand-in for RongCloud IMLib's Message (closed chat SDK): a message of a conversation, with its content,
// sender, time and send status.
package io.rong.imlib.model;

import io.rong.imlib.MessageTag;

/**
 * Target, conversation type and content are fixed by obtain, with no setters for them, unlike the
 * RongCloud class; only id, sender, time and send status change later, as RongIMClient.accept
 * does.
 */
public class Message {

    public enum SentStatus { SENDING, FAILED, SENT, RECEIVED, READ }

    private int messageId;
    private String targetId;
    private Conversation.ConversationType conversationType;
    private MessageContent content;
    private String senderUserId;
    private long sentTime;
    private SentStatus sentStatus;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        message.sentStatus = SentStatus.SENDING;
        return message;
    }

    /** The type name the content class carries in its MessageTag; "" for content without one. */
    public String getObjectName() {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? "" : tag.value();
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public MessageContent getContent() {
        return content;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }
}
