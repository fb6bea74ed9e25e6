// Stand-in for RongCloud's ChatroomWelcome message type (closed chat SDK): a welcome notice of a user entering a chat room.
package io.rong.message;

import io.rong.imlib.MessageTag;

@MessageTag("RC:Chatroom:Welcome")
public class ChatroomWelcome extends ChatroomUserNotice {
}
