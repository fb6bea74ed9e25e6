/*
 * Handles the result of cancelling a visit order from VisitOrderDescActivity. On code "200" it
 * shows a toast, posts a cancel event on EventBus and reloads the order using the roundId given at
 * construction. Any other code does nothing, and neither do the start, failure and finish hooks.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import de.greenrobot.event.EventBus;

class CancelOrderCallback implements Callback {
    final String roundId;

    final VisitOrderDescActivity activity;

    CancelOrderCallback(VisitOrderDescActivity activity, String roundId) {
        this.activity = activity;
        this.roundId = roundId;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // data is cast to String without a check.
        handleCancelResult(result, code, (String) data);
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onFailed(int what, Response response) {
    }

    @Override
    public void onFinish(int what) {
    }

    /**
     * 取消预约
     */
    public void handleCancelResult(String result, String code, String data) {
        if (code.equals("200")) {
            activity.showToast("取消成功");
            // The event carries an empty payload, so only its key tells receivers that a cancel
            // happened.
            EventBus.getDefault().post(new EventBusModel("faceToface_cancel", ""));
            activity.loadOrderInfo(roundId);
        }
    }
}
