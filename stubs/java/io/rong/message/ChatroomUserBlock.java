// Stand-in for RongCloud's ChatroomUserBlock message type (closed chat SDK): a notice that a user is blocked from a chat room.
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag("RC:Chatroom:User:Block")
public class ChatroomUserBlock extends ChatroomUserNotice {
}
