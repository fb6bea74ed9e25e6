/*
 * Finishes one chemical image upload for MedicalBookDetialActivity: a "200" reply shows a success
 * toast, adds the returned picture id to recordFileIds, appends the uploaded pictures to
 * chemicalImages and refreshes its adapter and empty view. A non-200 code or failed request shows
 * a failure toast, and every finish closes the progress dialog.
 */
package com.talveno.cbti.activity;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.MedicalBookUploadData;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;

class MedicalBookPaperUploadCallback implements Callback {
  final MedicalBookDetialActivity activity;
  final ArrayList pictures;

  MedicalBookPaperUploadCallback(MedicalBookDetialActivity activity, ArrayList pictures) {
    this.activity = activity;
    this.pictures = pictures;
  }

  @Override
  public void onStart(int what) {

  }

  @Override
  public void onSucceed(String result, String code, Object data) {
    handlePaperUploadResult(result, code, (String) data);
  }

  @Override
  public void onFailed(int what, Response response) {
    this.activity.showToast("上传失败");
  }

  @Override
  public void onFinish(int what) {
    this.activity.dismissProgressDialog();
  }

  public void handlePaperUploadResult(String result, String code, String data) {
    if (code.equals("200")) {
      this.activity.showToast("上传成功");
      MedicalBookUploadData res = JSONObject.parseObject(data, MedicalBookUploadData.class);
      String id = res.getPicid();
      // One id is added per reply but every item in pictures is appended, so ids and images stay
      // aligned only when pictures holds one item.
      this.activity.recordFileIds.add(id);
      this.activity.chemicalImages.addAll(this.pictures);
      this.activity.chemicalAdapter.setImages(this.activity.chemicalImages);
      this.activity.updateChemicalEmptyView();
    } else {
      this.activity.showToast("上传失败");
    }
  }
}
