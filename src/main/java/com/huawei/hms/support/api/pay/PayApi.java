/*
 * Payment contract: pay starts a call that yields a PayResponse, and parseIntent turns a returned
 * Intent into a PayRequest.
 */
package com.huawei.hms.support.api.pay;

import android.content.Intent;

import com.huawei.hms.client.ApiRequest;
import com.huawei.hms.support.api.common.PendingResult;
import com.huawei.hms.support.api.entity.pay.PayRequestOptions;

public interface PayApi {
    public PendingResult<PayResponse> pay(ApiRequest apiRequest, PayRequestOptions payRequestOptions);

    public PayRequest parseIntent(Intent intent);
}
