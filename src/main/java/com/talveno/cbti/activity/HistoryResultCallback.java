/*
 * Delivers the evaluation history list to EvaluateHistoryActivity when the request returns code
 * 200; the data object is expected to be a List of EvaluateHistoryModel.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.model.EvaluateHistoryModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

/**
 * 历史列表
 */
class HistoryResultCallback implements Callback {
  private final EvaluateHistoryActivity activity;

  HistoryResultCallback(EvaluateHistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(int what) {

  }

  @Override
  public void onSucceed(String result, String code, Object data) {
    handleHistoryResult(result, code, (List<EvaluateHistoryModel>) data);
  }

  public void handleHistoryResult(String result, String code, List<EvaluateHistoryModel> data) {
    // Other codes and transport failures leave the screen unchanged, since onFailed does nothing.
    if (code.equals("200")) {
      activity.showHistory(data);
    }
  }

  @Override
  public void onFailed(int what, Response response) {

  }

  @Override
  public void onFinish(int what) {

  }
}
