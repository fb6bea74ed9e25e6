// Stand-in for RongCloud's ChatroomFollow message type (closed chat SDK): a follow notice of a live chat room.
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag("RC:Chatroom:Follow")
public class ChatroomFollow extends ChatroomUserNotice {
}
