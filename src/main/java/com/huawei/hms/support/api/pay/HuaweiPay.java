/*
 * Static entry point for pay: one shared ApiWrapper named "HuaweiPay.API" and one shared
 * PayApiImpl instance.
 */
package com.huawei.hms.support.api.pay;

import com.huawei.hms.client.ApiWrapper;
import com.huawei.hms.client.ApiWrapper.Options.ApiResultHolder;
import com.huawei.hms.support.api.pay.impl.PayApiImpl;

public class HuaweiPay {
    public static final ApiWrapper<ApiResultHolder> PAY_API = new ApiWrapper<>("HuaweiPay.API");

    public static final PayApi payApi = new PayApiImpl();
}
