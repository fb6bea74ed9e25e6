/*
 * Opens the payment screen once a phone consultation request has been submitted. On code "200" it
 * reads busid from the reply and combines it with the price and favour from the activity's
 * orderBackData and the doctor name. It then starts PaymentActivity with the resulting PaymentData
 * as the "paymentData" extra.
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

/**
 * 支付页面跳转回调
 */
class PaymentRedirectCallback implements Callback {

    final PhoneAskDescActivity activity;

    PaymentRedirectCallback(PhoneAskDescActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {

        startPayment(result, code, (String)data);
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {

    }

    public void startPayment(String result, String code, String data){
        if(code.equals("200")){
            // 提交成功
            String busid = JsonUtils. getSinglePara(data, "busid");

            //跳转支付
            Intent intentOrder = new Intent(activity, PaymentActivity.class);

            // orderBackData and its order info must already be loaded on the activity, or this
            // line throws.
            PhoneOrderInfo orderInfo = activity. orderBackData. getOrderinfo();
            String price = orderInfo.getPrice();
            String favour = orderInfo.getFavour();
            // The fixed leading arguments tag this as a phone_ask payment. The last argument is
            // the JSON of a PhoneCallModel that holds busid and the doctor name.
            PaymentData paymentData = new PaymentData("phone_ask", price, favour, "ZX", "ZX_2", "0",
                    JSONObject.toJSONString(new PhoneCallModel(busid, activity.doctorName)));

            intentOrder.putExtra("paymentData", paymentData);
            activity.startActivity(intentOrder);
        }
    }

}
