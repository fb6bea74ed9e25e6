/*
 * Second step of posting with images: after the upload succeeds it collects the returned file ids
 * and calls publishTrend with them and the text captured at construction. A failure only shows a
 * toast.
 */
package com.talveno.cbti.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.DiscoverFileIdModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片回调
 */
class SendUploadCallback implements Callback {
  private final CommunitySendActivity activity;
  private final String content;

  SendUploadCallback(CommunitySendActivity activity, String content) {
    this.activity = activity;
    this.content = content;
  }

  @Override
  public void onStart(int what) {

  }

  @Override
  public void onSucceed(String result, String code, Object data) {
    handleUploadResult(result, code, (String) data);
  }

  public void handleUploadResult(String result, String code, String data) {
    if (code.equals("200")) {
      activity.showToast("上传成功");
      // 获取上传文件id
      List<DiscoverFileIdModel> imageIds = JSONObject.parseArray(data, DiscoverFileIdModel.class);
      List<String> imageIdList = new ArrayList<>();
      for (int i = 0; i < imageIds.size(); i++) {
        imageIdList.add(imageIds.get(i).fileid);
      }
      // The ids are serialised as a JSON array; for example two files with ids a1 and b2 become
      // ["a1","b2"].
      String photoIds = JSON.toJSONString(imageIdList);
      // 完成发帖
      activity.publishTrend(photoIds, content);
    } else {
      activity.showToast("上传失败");
    }
  }

  @Override
  public void onFailed(int what, Response response) {
    activity.showToast("上传失败");
  }

  @Override
  public void onFinish(int what) {
    // The progress dialog is closed here, not in the success or failure paths.
    activity.dismissProgressDialog();
  }
}
