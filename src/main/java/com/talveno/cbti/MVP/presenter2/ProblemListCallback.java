/*
 * Handles the reply to a problem-list request for one type: it parses the data string into
 * MatterModel objects and shows them with the type that was requested. The start, failure and
 * finish callbacks are empty, so a failed request leaves the view unchanged.
 */
package com.talveno.cbti.MVP.presenter2;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.CommonProblemTypeModel;
import com.talveno.cbti.model.MatterModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class ProblemListCallback implements Callback {
  final CommonProblemPresenter presenter;
  /**
   * The type this request was made for, kept so the view knows which type the matters belong to
   * even when several loads overlap.
   */
  final CommonProblemTypeModel problemType;

  ProblemListCallback(CommonProblemPresenter presenter, CommonProblemTypeModel problemType) {
    this.presenter = presenter;
    this.problemType = problemType;
  }

  @Override
  public void onStart(int what) {

  }

  @Override
  public void onSucceed(String result, String code, Object data) {
    String json = (String) data;
    onProblemsLoaded(result, code, json);
  }

  public void onProblemsLoaded(String result, String code, String data) {
    // code must be non-null. Any code other than "200" is dropped silently; otherwise data is
    // parsed as an array of MatterModel.
    if (code.equals("200")) {
      List<MatterModel> matters = JSONObject.parseArray(data, MatterModel.class);
      presenter.view.showProblemMatters(problemType, matters);
    }
  }

  @Override
  public void onFailed(int what, Response response) {

  }

  @Override
  public void onFinish(int what) {

  }
}
