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
  public void onSucceed(String Url, String reCode, Object json) {
    handleMatterInfo(Url, reCode, (String) json);
  }

  @Override
  public void onFailed(int what, Response response) {

  }

  @Override
  public void onFinish(int what) {

  }

  /**
   * On "200", fills the title and content views from the reply's "title" and "content" keys; other
   * codes leave both unchanged.
   */
  public void handleMatterInfo(String Url, String reCode, String json) {
    if (reCode.equals("200")) {
      String title = JsonUtils.getSinglePara(json, "title");
      String content = JsonUtils.getSinglePara(json, "content");
      activity.matterInfoTitle.setText(title);
      activity.matterInfoContext.setText(content);
    }
  }
}
