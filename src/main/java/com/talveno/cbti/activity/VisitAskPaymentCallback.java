/*
 * Handles the server reply that starts payment for a consultation. On code "200" it reads busid
 * from the returned data and opens PaymentActivity with a PaymentData built from the order's price
 * and favour. Failure, start and finish events are ignored.
 */
package com.talveno.cbti.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.model.PhoneCallModel;
import com.talveno.cbti.model.PhoneOrderInfo;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class VisitAskPaymentCallback implements Callback {
    final VisitAskDescActivity activity;

    VisitAskPaymentCallback(VisitAskDescActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // The payload is expected to be a JSON string, because busid is parsed from it. Any other
        // code leaves the screen as it is.
        handlePaymentResult(result, code, (String) data);
    }

    public void handlePaymentResult(String result, String code, String data) {
        if (code.equals("200")) {
            String busid = JsonUtils.getSinglePara(data, "busid");
            Intent intent = new Intent(activity, PaymentActivity.class);
            PhoneOrderInfo orderinfo = activity.orderBackData.getOrderinfo();
            String price = orderinfo.getPrice();
            String favour = orderinfo.getFavour();
            // busid and the activity's doctor name are serialized with fastjson into one JSON
            // string, which travels inside PaymentData alongside the order's price and favour.
            intent.putExtra("paymentData", new PaymentData("visit_ask", price, favour, "ZX", "ZX_3", "0", JSONObject.toJSONString(new PhoneCallModel(busid, activity.doctorName))));
            activity.startActivity(intent);
        }
    }

    @Override
    public void onFailed(int i, Response response) {

    }

    @Override
    public void onStart(int i) {

    }

    @Override
    public void onFinish(int i) {

    }
}
