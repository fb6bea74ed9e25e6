/*
 * Once the server accepts a consultation order, builds a PaymentData from the price and doctor
 * name stored on NowCallDescActivity plus the server reply. It then opens PaymentActivity with
 * that data and the consult type.
 */
package com.talveno.cbti.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.NowCallModel;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class NowCallPaymentCallback implements Callback {
    final NowCallDescActivity activity;

    NowCallPaymentCallback(NowCallDescActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handlePaymentResponse(result, code, (String) data);
    }

    public void handlePaymentResponse(String result, String code, String data) {
        // Only a "200" reply leads on to payment. Any other code, or a failed request, keeps the
        // user on the description page, since onFailed is empty.
        if (code.equals("200")) {
            Intent intent = new Intent(activity, PaymentActivity.class);
            // price and doctorName were stored by NowCallDescCallback. The server data is
            // wrapped in NowCallModel and serialized with fastjson; the other literals pass
            // unchanged.
            intent.putExtra("paymentData", new PaymentData("now_call_ask", activity.price, activity.doctorName, "ZX", "ZX_1", "0", JSONObject.toJSONString(new NowCallModel(data))));
            // type travels as its own extra next to paymentData rather than inside it.
            intent.putExtra("type", activity.type);
            activity.startActivity(intent);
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
