/*
 * Receives the product-info reply for MarketProductInfoActivity and, when the code is "200", hands
 * the raw data string to initFragments to build the page; other codes and failures do nothing.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class MarketProductInfoCallback implements Callback {
  final MarketProductInfoActivity activity;

  MarketProductInfoCallback(MarketProductInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(int what) {

  }

  @Override
  public void onSucceed(String result, String code, Object data) {
    // data is cast to String before dispatch; a non-String value fails here with a
    // ClassCastException.
    handleProductInfo(result, code, (String) data);
  }

  @Override
  public void onFailed(int what, Response response) {

  }

  @Override
  public void onFinish(int what) {

  }

  public void handleProductInfo(String result, String code, String data) {
    if (code.equals("200")) {
      activity.initFragments(data);
    }
  }
}
