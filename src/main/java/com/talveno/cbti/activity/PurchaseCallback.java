/*
 * Handles the purchase-order response for TrainVideoActivity. On a "200" result the payment fields
 * are read from data and packed into a PaymentData with the fixed type "buyprofessor", which is
 * passed to PaymentActivity. Any other code shows the server's msg as a toast. A request failure
 * shows the exception message, and onFinish dismisses the activity's loading dialog after every
 * request.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import xyz.bboylin.universaltoast.UniversalToast;

class PurchaseCallback implements Callback {
    final TrainVideoActivity activity;

    PurchaseCallback(TrainVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handlePurchaseResult(result, code, (String) data);
    }

    @Override
    public void onFailed(int what, final Response response) {
        // The failure toast takes its text from the response's exception and is centred on screen.
        UniversalToast.makeText(activity, response.getException().getLocalizedMessage(), Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).show();
    }

    @Override
    public void onFinish(int what) {
        activity.loadingDialog.dismiss();
    }

    public void handlePurchaseResult(String result, String code, String dataJson) {
        String resultcode = code;
        // Comparing from the literal avoids a NullPointerException when code is null.
        if ("200".equals(resultcode)) {
            String data = dataJson;
            // Each field is read by name from data and passed as an unparsed string to PaymentData
            // in this order: amount, favour, buytype1, buytype2, couponid, extra.
            String coinsamount = JsonUtils.getSinglePara(data, "amount");
            String fckfavour = JsonUtils.getSinglePara(data, "favour");
            String buytype1 = JsonUtils.getSinglePara(data, "buytype1");
            String buytype2 = JsonUtils.getSinglePara(data, "buytype2");
            String couponid = JsonUtils.getSinglePara(data, "couponid");
            String extra = JsonUtils.getSinglePara(data, "extra");
            Intent myIntent = new Intent(activity, PaymentActivity.class);
            myIntent.putExtra("paymentData", new PaymentData("buyprofessor", coinsamount, fckfavour, buytype1, buytype2, couponid, extra));
            activity.startActivity(myIntent);
        } else {
            // The error message is read from the whole result, not from data.
            UniversalToast.makeText(activity, JsonUtils.getSinglePara(result, "msg"), Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).show();
        }
    }
}
