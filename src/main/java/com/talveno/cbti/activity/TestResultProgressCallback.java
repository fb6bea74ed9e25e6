/*
 * Callback for the test progress request that acts only on code "200". It reads the data object
 * from the raw result, shows its text field in tvResult, and parses its progress array into
 * WskxResult items that it passes to showResultList.
 */
package com.talveno.cbti.activity;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.WskxResult;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class TestResultProgressCallback implements Callback {
  final WskxTestResultActivity activity;

  TestResultProgressCallback(WskxTestResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailed(int what, Response response) {
  }

  @Override
  public void onFinish(int what) {
  }

  @Override
  public void onStart(int what) {
  }

  @Override
  public void onSucceed(String result, String code, Object data) {
    // A code other than "200" leaves tvResult and the result list untouched.
    if (!code.equals("200"))
      return;
    String dataJson = JsonUtils.getSinglePara(result, "data");
    // result is reused here to hold the progress array taken from data.
    result = JsonUtils.getSinglePara(dataJson, "progress");
    String text = JsonUtils.getSinglePara(dataJson, "text");
    // The text is set before the progress array is parsed, so it is already shown if parsing
    // fails.
    this.activity.tvResult.setText(text);
    List resultList = JSONObject.parseArray(result, WskxResult.class);
    this.activity.showResultList(resultList);
  }
}
