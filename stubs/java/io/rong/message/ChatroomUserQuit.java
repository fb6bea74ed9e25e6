// Stand-in for RongCloud's ChatroomUserQuit message type (closed chat SDK): a notice that a user left a chat room.
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag("RC:Chatroom:User:Quit")
public class ChatroomUserQuit extends ChatroomUserNotice {
}
