/*
 * Receives the kefu reply for CommonProblemPresenter, casts its data to a String, stores it as
 * kefuPhone and hides the view's loading indicator.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class KefuCallback implements Callback {
  final CommonProblemPresenter presenter;

  KefuCallback(CommonProblemPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onStart(int what) {

  }

  @Override
  public void onSucceed(String result, String code, Object data) {
    String string = (String) data;
    onKefuLoaded(result, code, string);
  }

  public void onKefuLoaded(String result, String code, String data) {
    // The value is stored without any check on code or result. callKefu skips it later if it is
    // null or empty.
    presenter.kefuPhone = data;
    presenter.view.hideLoading();
  }

  @Override
  public void onFailed(int what, Response response) {

  }

  @Override
  public void onFinish(int what) {

  }
}
