/*
 * Handles the server reply to a payment request for the pay type given at construction. On code
 * "200" it reads paydata and busdata from the JSON and stores busdata on the activity as busId. It
 * then branches on the pay type. Free and wallet payments show a success dialog whose button
 * navigates onward. wxpay and alipay hand paydata to the matching payment wrapper.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.cbti.utils.payUtils.Alipay;
import com.talveno.cbti.utils.payUtils.WeiXinPay;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * 支付结果回调（按支付方式）
 */
class PayResultCallback implements Callback {

    final PaymentActivity activity;
    final String payType;

    PayResultCallback(PaymentActivity activity, String payType) {
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handlePayAction(result, code, (String)data);
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {

    }

    public void handlePayAction(String result, String code, String data){
        if(code.equals("200")){
            // 获取支付参数
            String webviewUrl  = JsonUtils. getSinglePara(data, "paydata");
            activity.busId = JsonUtils. getSinglePara(data, "busdata");
            // payType must be non-null or the string switch throws, and an unknown type does
            // nothing beyond storing busId.
            switch (payType) {
                case "free":
                case "wallet":
                    CommonAlertDialog dialog = new CommonAlertDialog(activity, 0).build()
                            .setMessage("支付成功").setNegativeButton("完成",
                                    new PayDialogConfirmListener(this));
                    // A touch outside the dialog does not close it.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    dialog.setOnkeyListener(new PayDialogKeyListener(this));
                    break;
                case "wxpay":
                    //微信支付
                    new WeiXinPay(activity). WeixinPay(webviewUrl);
                    break;
                case "alipay":
                    //支付宝支付
                    new Alipay(activity). aliPay(webviewUrl);
                    break;

            }
        }
    }
}
