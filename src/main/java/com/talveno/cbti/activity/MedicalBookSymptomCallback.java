/*
 * Refreshes only the symptom list of MedicalBookDetialActivity from a "200" reply parsed as
 * EnterMedicalBookData, leaving the description and images alone; other codes and failures change
 * nothing.
 */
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
  public void onSucceed(String result, String code, Object data) {
    handleSymptomData(result, code, (String) data);
  }

  @Override
  public void onFailed(int what, Response response) {

  }

  @Override
  public void onFinish(int what) {

  }

  public void handleSymptomData(String result, String code, String data) {
    if (code.equals("200")) {
      EnterMedicalBookData res = JSONObject.parseObject(data, EnterMedicalBookData.class);
      // The list is replaced before renderSymptoms because the toggle listeners index
      // activity.symptoms by position and must see the new list.
      this.activity.symptoms = res.getSymptom();
      this.activity.renderSymptoms();
    }
  }
}
