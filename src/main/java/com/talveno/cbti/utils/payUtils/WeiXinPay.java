package com.talveno.cbti.utils.payUtils;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talveno.common_lib.CommentUtil;

/**
 * Hands the server's paydata (JSON: appid, partnerid, prepayid, package, noncestr, timestamp, sign)
 * to the WeChat SDK as a pay request; WeChat reports the outcome to the app on its own.
 */
public class WeiXinPay {
    private final Context context;

    public WeiXinPay(Context context) {
        this.context = context;
    }

    public void WeixinPay(String payData) {
        JSONObject data;
        try {
            data = JSONObject.parseObject(payData);
        } catch (Exception e) {
            data = null;
        }
        if (data == null) {
            CommentUtil.showSingleToast(context, "支付失败");
            return;
        }
        String appId = data.getString("appid");
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            CommentUtil.showSingleToast(context, "请先安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = data.getString("partnerid");
        req.prepayId = data.getString("prepayid");
        req.packageValue = data.getString("package");
        req.nonceStr = data.getString("noncestr");
        req.timeStamp = data.getString("timestamp");
        req.sign = data.getString("sign");
        api.sendReq(req);
    }
}
