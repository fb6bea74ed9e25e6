// Stand-in for BanWarnMessage of RongCloud's chat-room demo source (not served): a local notice in the live
// room's message list that the user may not speak; it is never sent.
package cn.rongcloud.chatroomdemo.model;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag("RC:Chatroom:BanWarn")
public class BanWarnMessage extends MessageContent {
}
