package com.huawei.hms.support.api.pay.impl;

import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.client.ApiRequest;
import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.support.api.ApiCall;
import com.huawei.hms.support.api.common.ApiClient;
import com.huawei.hms.support.api.common.ApiResponse;
import com.huawei.hms.support.api.common.ApiStatus;
import com.huawei.hms.support.api.common.PendingResult;
import com.huawei.hms.support.api.entity.pay.PayRequestOptions;
import com.huawei.hms.support.api.pay.PayApi;
import com.huawei.hms.support.api.pay.PayRequest;
import com.huawei.hms.support.api.pay.PayResponse;

/**
 * Pay client. The HMS core answers a payment with its result fields (a PayRequest); only result
 * code 0 is paid.
 */
public class PayApiImpl implements PayApi {
    /**
     * The result code of a payment that was not made; also what a result without a code reads as.
     */
    public static final int RESULT_UNPAID = -1;

    @Override
    public PendingResult<PayResponse> pay(ApiRequest apiRequest, PayRequestOptions payRequestOptions) {
        return new PayCall(apiRequest, "hwpay.pay", payRequestOptions);
    }

    /**
     * Reads the payment result fields from the extras of the result Intent.
     */
    @Override
    public PayRequest parseIntent(Intent intent) {
        PayRequest payRequest = new PayRequest();
        Bundle bundle = intent == null ? null : intent.getExtras();
        if (bundle == null) {
            payRequest.setResultCode(RESULT_UNPAID);
            return payRequest;
        }
        payRequest.setResultCode(bundle.getInt("RET_CODE", RESULT_UNPAID));
        payRequest.setOrderId(bundle.getString("ORDER_ID"));
        payRequest.setProductName(bundle.getString("PRODUCT_NAME"));
        payRequest.setAmount(bundle.getString("AMOUNT"));
        payRequest.setCurrency(bundle.getString("CURRENCY"));
        payRequest.setSign(bundle.getString("SIGN"));
        payRequest.setNonce(bundle.getString("NONCE"));
        payRequest.setExtra(bundle.getString("EXTRA"));
        return payRequest;
    }

    static class PayCall extends ApiCall<PayResponse> {
        PayCall(ApiClient apiClient, String apiName, IpcMessage request) {
            super(apiClient, apiName, request);
        }

        @Override
        public PayResponse buildResponse(IpcMessage message) {
            PayResponse payResponse = new PayResponse();
            payResponse.setStatus(new ApiStatus(((PayRequest) message).getResultCode()));
            return payResponse;
        }
    }
}
