/*
 * Finishes a community post: on code 200 it broadcasts send_community_success on the default
 * EventBus and closes the posting screen; other codes and failures leave the screen open.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import de.greenrobot.event.EventBus;

/**
 * 发布结果回调
 */
class SendResultCallback implements Callback {

  private final CommunitySendActivity activity;

  SendResultCallback(CommunitySendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(int what) {

  }

  @Override
  public void onSucceed(String result, String code, Object data) {
    handleSendResult(result, code, (String) data);
  }

  public void handleSendResult(String result, String code, String data) {
    if (code.equals("200")) {
      // Posted before the screen closes, with an empty payload, so subscribers only learn that a
      // post succeeded.
      EventBus.getDefault().post((new EventBusModel("send_community_success", "")));
      activity.removeActivity(activity);
    }
  }

  @Override
  public void onFailed(int what, Response response) {

  }

  @Override
  public void onFinish(int what) {

  }
}
