package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.model.CommonProblemTypeModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

/**
 * Passes loaded problem types to the view; start, failure and finish do nothing, so a failed load
 * leaves the view unchanged.
 */
class ProblemTypeCallback implements Callback {
  final CommonProblemPresenter presenter;

  ProblemTypeCallback(CommonProblemPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onStart(int what) {

  }

  @Override
  public void onSucceed(String tag, String code, Object result) {
    // Unchecked cast; relies on the list parse mode set in attach.
    List<CommonProblemTypeModel> ptms = (List<CommonProblemTypeModel>) result;
    onProblemTypesLoaded(tag, code, ptms);
  }

  public void onProblemTypesLoaded(String tag, String code, List<CommonProblemTypeModel> ptms) {
    presenter.view.showProblemTypes(ptms);
  }

  @Override
  public void onFailed(int what, Response response) {

  }

  @Override
  public void onFinish(int what) {

  }
}
