// Stand-in for RongCloud's ChatroomUserUnBan message type (closed chat SDK): a notice that a ban in a chat room is lifted.
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag("RC:Chatroom:User:UnBan")
public class ChatroomUserUnBan extends ChatroomUserNotice {
}
