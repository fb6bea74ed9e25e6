/*
 * RongCloud send-image callback for ChatNewFragment. On success, it turns the sent ImageMessage
 * into a right-side "RC:ImgMsg" ChatlistBean, appends it to messageList, and has the list show and
 * scroll to it. On error, it only hides the loading indicator. Attach and progress events are
 * ignored.
 */
package com.talveno.cbti.packagelv.fragment;

import android.net.Uri;
import android.view.View;

import com.talveno.cbti.packagelv.entity.HistoryMessageBean;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

class ImageSendCallback extends RongIMClient.SendImageMessageCallback {
  final ChatNewFragment fragment;

  public void onAttached(Message message) {
  }

  public void onProgress(Message message, int i) {
  }

  ImageSendCallback(ChatNewFragment chatNewFragment) {
    this.fragment = chatNewFragment;
  }

  /**
   * On failure no bubble is added; only the loading indicator is hidden.
   */
  public void onError(Message message, RongIMClient.ErrorCode errorCode) {
    this.fragment.loading.setVisibility(View.GONE);
  }

  public void onSuccess(Message message) {
    ImageMessage imageMessage = (ImageMessage) message.getContent();
    String uri = imageMessage.getMediaUrl().toString();
    Uri thumUri = imageMessage.getThumUri();
    // A missing thumbnail becomes an empty string rather than null.
    String uri2 = thumUri != null ? thumUri.toString() : "";
    this.fragment.currentMessage = new HistoryMessageBean.ChatlistBean();
    this.fragment.currentMessage.setPosition("right");
    this.fragment.currentMessage.setObjectName("RC:ImgMsg");
    this.fragment.currentMessage.setImageUrl(uri);
    this.fragment.currentMessage.setThumimgurl(uri2);
    this.fragment.currentMessage.setUserHeaderUrl(this.fragment.patientPic);
    // The time is the fragment's lastSendTime, not a time read from the sent message.
    this.fragment.currentMessage.setSendTime(this.fragment.lastSendTime);
    // A time label shows only once 3 minutes have passed since the last shown one, using integer
    // division. For example, 150000 ms gives 2, so "N"; 180000 ms gives 3, so "Y", and
    // lastShowTime moves up.
    if (((int) ((this.fragment.lastSendTime - this.fragment.lastShowTime) / 60000)) < 3) {
      this.fragment.currentMessage.setIsShowTime("N");
    } else {
      this.fragment.currentMessage.setIsShowTime("Y");
      this.fragment.lastShowTime = this.fragment.lastSendTime;
    }
    // The bean is appended first, then announced and scrolled to as the adapter's last position.
    this.fragment.messageList.add(this.fragment.currentMessage);
    this.fragment.adapter.notifyItemInserted(this.fragment.adapter.getItemCount() - 1);
    this.fragment.recyclerviewChat.smoothScrollToPosition(this.fragment.adapter.getItemCount() - 1);
    this.fragment.loading.setVisibility(View.GONE);
  }
}
