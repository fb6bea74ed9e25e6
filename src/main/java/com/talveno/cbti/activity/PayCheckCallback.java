/*
 * Interprets the purchase check reply for AffirmActivity. With an outer code of "200", the inner
 * code picks the outcome: "S" shows state dialog 2, "N" shows state dialog 3, and "Y" opens
 * PaymentActivity. For "Y", the content object is passed as PaymentData with pay type "buything".
 * Any other inner code does nothing.
 */
package com.talveno.cbti.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class PayCheckCallback implements Callback {
    final AffirmActivity activity;

    PayCheckCallback(AffirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(String body, String code, Object data) {
        String result = (String) data;
        handlePayCode(body, code, result);
    }

    public void handlePayCode(String result, String code, String data) {
        if (code.equals("200")) {
            // The inner code is read from data and is separate from the outer response code
            // checked above.
            String innerCode = JsonUtils.getSinglePara(data, "code");
            if (innerCode.equals("S")) {
                activity.showStateDialog(2);
            } else if (innerCode.equals("N")) {
                activity.showStateDialog(3);
            } else if (innerCode.equals("Y")) {

                Intent intent = new Intent(activity, PaymentActivity.class);
                /**转换成对象后进入*/
                String content = JsonUtils.getSinglePara(data, "content");
                PaymentData paymentData = JSONObject.parseObject(content, PaymentData.class);

                paymentData.setPayType("buything");
                // The amount is read from content's "pocket" string and set on the parsed object
                // after parsing.
                String pocket = JsonUtils.getSinglePara(content, "pocket");
                paymentData.setAmount(pocket);

                intent.putExtra("paymentData", paymentData);
                activity.startActivity(intent);
            }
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
