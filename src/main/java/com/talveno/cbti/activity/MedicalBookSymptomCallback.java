package com.talveno.cbti.activity;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.EnterMedicalBookData;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class MedicalBookSymptomCallback implements Callback {
  final MedicalBookDetialActivity activity;

  MedicalBookSymptomCallback(MedicalBookDetialActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(int what) {

  }

  @Override
  public void onSucceed(String Url, String reCode, Object json) {
    handleSymptomData(Url, reCode, (String) json);
  }

  @Override
  public void onFailed(int what, Response response) {

  }

  @Override
  public void onFinish(int what) {

  }

  /**
   * Refreshes only the symptom list; unlike MedicalBookDetailCallback, the description and images
   * stay unchanged.
   */
  public void handleSymptomData(String Url, String reCode, String json) {
    if (reCode.equals("200")) {
      EnterMedicalBookData res = JSONObject.parseObject(json, EnterMedicalBookData.class);
      this.activity.symptoms = res.getSymptom();
      this.activity.renderSymptoms();
    }
  }
}
