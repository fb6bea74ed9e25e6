/*
 * Passes the problem-type list from CommonProblemPresenter's types request straight to the view.
 * result and code are not checked, and a failed request changes nothing.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.model.CommonProblemTypeModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class ProblemTypeCallback implements Callback {
  final CommonProblemPresenter presenter;

  ProblemTypeCallback(CommonProblemPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onStart(int what) {

  }

  @Override
  public void onSucceed(String result, String code, Object data) {
    // This cast is unchecked. It depends on the parse type that the presenter set on HttpUtils for
    // this request.
    List<CommonProblemTypeModel> ptms = (List<CommonProblemTypeModel>) data;
    onProblemTypesLoaded(result, code, ptms);
  }

  public void onProblemTypesLoaded(String result, String code, List<CommonProblemTypeModel> data) {
    presenter.view.showProblemTypes(data);
  }

  @Override
  public void onFailed(int what, Response response) {

  }

  @Override
  public void onFinish(int what) {

  }
}
