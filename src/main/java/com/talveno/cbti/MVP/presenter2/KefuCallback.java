package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * Stores the hotline number on the presenter; a failure leaves kefuPhone unset, so callKefu does
 * nothing.
 */
class KefuCallback implements Callback {
  final CommonProblemPresenter presenter;

  KefuCallback(CommonProblemPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onStart(int what) {

  }

  @Override
  public void onSucceed(String tag, String code, Object result) {
    String string = (String) result;
    onKefuLoaded(tag, code, string);
  }

  public void onKefuLoaded(String tag, String code, String result) {
    presenter.kefuPhone = result;
    // Loading is hidden only here, after the hotline request succeeds.
    presenter.view.hideLoading();
  }

  @Override
  public void onFailed(int what, Response response) {

  }

  @Override
  public void onFinish(int what) {

  }
}
