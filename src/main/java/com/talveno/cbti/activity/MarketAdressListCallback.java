/*
 * Fills MarketAdressListActivity's address list from a list request's reply: a "200" reply's data
 * is parsed as a JSON array of MarketAdressModel, copied into activity.addresses, and the adapter
 * is told to redraw. Non-200 codes and failed requests leave the current list untouched.
 */
package com.talveno.cbti.activity;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.MarketAdressModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class MarketAdressListCallback implements Callback {
  final MarketAdressListActivity activity;

  MarketAdressListCallback(MarketAdressListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(int what) {

  }

  @Override
  public void onSucceed(String result, String code, Object data) {
    handleAddressList(result, code, (String) data);
  }

  @Override
  public void onFailed(int what, Response response) {

  }

  @Override
  public void onFinish(int what) {

  }

  public void handleAddressList(String result, String code, String data) {
    if (code.equals("200")) {
      // A null parse result skips the update below, keeping the old list on screen.
      List<MarketAdressModel> res = JSONObject.parseArray(data, MarketAdressModel.class);
      // Every parsed reply replaces the previous entries, an empty one included, so removed
      // addresses disappear from the screen.
      if(res != null){
        activity.addresses.clear();
        activity.addresses.addAll(res);
        // The list is changed in place, so the adapter must be notified for the rows to redraw.
        activity.adapter.notifyDataSetChanged();
      }
    }
  }
}
