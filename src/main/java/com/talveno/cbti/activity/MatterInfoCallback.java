/*
 * Fills MatterInfoActivity's title and content views from a "200" reply, reading the "title" and
 * "content" fields of the data JSON with JsonUtils.getSinglePara; other codes and failures leave
 * the views as they are.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class MatterInfoCallback implements Callback {
  final MatterInfoActivity activity;

  MatterInfoCallback(MatterInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(int what) {

  }

  @Override
  public void onSucceed(String result, String code, Object data) {
    handleMatterInfo(result, code, (String) data);
  }

  @Override
  public void onFailed(int what, Response response) {

  }

  @Override
  public void onFinish(int what) {

  }

  public void handleMatterInfo(String result, String code, String data) {
    if (code.equals("200")) {
      String title = JsonUtils.getSinglePara(data, "title");
      String content = JsonUtils.getSinglePara(data, "content");
      // Both fields are read before either view is set, so the two views are updated together in
      // one pass.
      activity.matterInfoTitle.setText(title);
      activity.matterInfoContext.setText(content);
    }
  }
}
