/*
 * Handles the reply to an address change request for MarketAdressListActivity: on code "200" the
 * address list is reloaded and an "edit_address" EventBusModel is posted on the default EventBus
 * so any subscriber hears of the change, while start, failure and finish do nothing.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class MarketAdressEditCallback implements Callback {
  final MarketAdressListActivity activity;

  MarketAdressEditCallback(MarketAdressListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(int what) {

  }

  @Override
  public void onSucceed(String result, String code, Object data) {
    // data is cast to String before dispatch, so a non-String value fails here with a
    // ClassCastException.
    handleEditResult(result, code, (String) data);
  }

  @Override
  public void onFailed(int what, Response response) {

  }

  @Override
  public void onFinish(int what) {

  }

  public void handleEditResult(String result, String code, String data) {
    // code is compared as a string, so any code other than "200" is ignored with no message
    // shown.
    if (code.equals("200")) {
      activity.initHttpData();
      de.greenrobot.event.EventBus.getDefault().post(new EventBusModel("edit_address", null));
    }
  }
}
