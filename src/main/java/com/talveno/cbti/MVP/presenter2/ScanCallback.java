/*
 * Completes AdviceScanPresenter's scan request on its view. For any delivered reply, onSubmit runs
 * first; code 200 then leads to onConfirm, and any other code leads to onClose and a toast. A
 * transport failure calls onSubmit and shows a toast with a null message.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class ScanCallback implements Callback<Object> {
  final AdviceScanPresenter presenter;

  ScanCallback(AdviceScanPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onStart(int what) {
  }

  @Override
  public void onSucceed(String result, String code, Object data) {
    String string = (String) data;
    onScanResult(result, code, string);
  }

  public void onScanResult(String result, String code, String data) {
    presenter.view.onSubmit();
    // code must be non-null here.
    if (code.equals("200")) {//成功
      presenter.view.onConfirm();
    } else {
      presenter.view.onClose();
      // On a non-200 code, the toast text comes from result via JsonUtils.getMsg.
      String msg = JsonUtils.getMsg(result);
      presenter.view.showToast(msg);
    }
  }

  @Override
  public void onFailed(int what, Response<String> response) {
    presenter.view.onSubmit();
    presenter.view.showToast(null);
  }

  @Override
  public void onFinish(int what) {

  }
}
