/*
 * Receives the consultation description data for NowCallDescActivity and copies the symptoms,
 * doctor name and price into the activity's fields.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.model.NowCallAskDescModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class NowCallDescCallback implements Callback {
    final NowCallDescActivity activity;

    NowCallDescCallback(NowCallDescActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleDescResponse(result, code, (NowCallAskDescModel) data);
    }

    public void handleDescResponse(String result, String code, NowCallAskDescModel data) {
        // Other codes leave every field as it was. symptoms is assigned before initFlowLayout is
        // called, so the new list is already in place when that call runs. doctorName and price
        // are kept for NowCallPaymentCallback, which reads them when it builds PaymentData.
        if (code.equals("200")) {
            com.orhanobut.logger.Logger.i(data.toString(), new Object[0]);
            activity.symptoms = data.getSymptoms();
            activity.initFlowLayout();
            activity.doctorName = data.getFavour();
            activity.price = data.getPocket();
        }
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
}
