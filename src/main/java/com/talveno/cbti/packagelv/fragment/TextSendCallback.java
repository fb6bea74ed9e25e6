/*
 * Handles the result of sending a text message. On success, builds a right-side chat entry from
 * the sent message and the fragment's patientPic and lastSendTime, then appends it to messageList.
 * It then tells the adapter about the insertion and scrolls the chat list to that entry. Error and
 * attach events do nothing.
 */
package com.talveno.cbti.packagelv.fragment;

import com.talveno.cbti.packagelv.entity.HistoryMessageBean;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

class TextSendCallback implements IRongCallback.ISendMessageCallback {
  final ChatNewFragment fragment;

  public void onError(Message message, RongIMClient.ErrorCode errorCode) {
  }

  TextSendCallback(ChatNewFragment chatNewFragment) {
    this.fragment = chatNewFragment;
  }

  public void onAttached(Message message) {
  }

  public void onSuccess(Message message) {
    TextMessage textMessage = (TextMessage) message.getContent();
    String objectName = message.getObjectName();
    String content = textMessage.getContent();
    this.fragment.currentMessage = new HistoryMessageBean.ChatlistBean();
    this.fragment.currentMessage.setPosition("right");
    this.fragment.currentMessage.setContent(content);
    this.fragment.currentMessage.setObjectName(objectName);
    this.fragment.currentMessage.setUserHeaderUrl(this.fragment.patientPic);
    this.fragment.currentMessage.setSendTime(this.fragment.lastSendTime);
    // This counts the whole minutes since the last entry that showed a time, and integer division
    // truncates the result. For 150000 ms that gives 2, so no time is shown. For 180000 ms it
    // gives 3, so the time is shown and lastSendTime becomes the new lastShowTime.
    if (((int) ((this.fragment.lastSendTime - this.fragment.lastShowTime) / 60000)) < 3) {
      this.fragment.currentMessage.setIsShowTime("N");
    } else {
      this.fragment.currentMessage.setIsShowTime("Y");
      this.fragment.lastShowTime = this.fragment.lastSendTime;
    }
    this.fragment.messageList.add(this.fragment.currentMessage);
    // The entry was just added at the end, so after the add its index is the item count minus one.
    this.fragment.adapter.notifyItemInserted(this.fragment.adapter.getItemCount() - 1);
    this.fragment.recyclerviewChat.smoothScrollToPosition(this.fragment.adapter.getItemCount() - 1);
  }
}
