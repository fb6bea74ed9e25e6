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
    public void onSucceed(String msg, String code, Object data) {
        handleDescResponse(msg, code, (NowCallAskDescModel) data);
    }

    public void handleDescResponse(String msg, String code, NowCallAskDescModel model) {
        if (code.equals("200")) {
            com.orhanobut.logger.Logger.i(model.toString(), new Object[0]);
            // symptoms is assigned before initFlowLayout runs. doctorName and price feed
            // NowCallPaymentCallback, so a payment reply arriving first would carry their old
            // values.
            activity.symptoms = model.getSymptoms();
            activity.initFlowLayout();
            activity.doctorName = model.getFavour();
            activity.price = model.getPocket();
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
