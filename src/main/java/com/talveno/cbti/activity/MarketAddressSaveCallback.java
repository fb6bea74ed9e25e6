/*
 * Handles the save-address response: on code "200" it posts "finish_address" on EventBus and then
 * removes this activity; any other code leaves the screen open.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import de.greenrobot.event.EventBus;

class MarketAddressSaveCallback implements Callback {

    final MarketAdressActivity activity;

    MarketAddressSaveCallback(MarketAdressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(int what, Response response) {
    }

    @Override
    public void onFinish(int what) {
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        onSaveResult(result, code, (String) data);
    }

    public void onSaveResult(String result, String code, String data) {
        if (code.equals("200")) {
            // The event is posted before the activity is removed, so subscribers learn of the save
            // while the activity still exists.
            EventBus.getDefault().post(new EventBusModel("finish_address", null));
            activity.removeActivity(activity);
        }
    }
}
