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
  public void onSucceed(String Url, String reCode, Object json) {
    handleProductInfo(Url, reCode, (String) json);
  }

  @Override
  public void onFailed(int what, Response response) {

  }

  @Override
  public void onFinish(int what) {

  }

  /**
   * Only a "200" reply reaches showProductInfo; other codes and transport failures leave the
   * screen as it was.
   */
  public void handleProductInfo(String Url, String reCode, String json) {
    if (reCode.equals("200")) {
      activity.initFragments(json);
    }
  }
}
