/*
 * Turns the IPC reply to a login-intent request into a LoginIntentResult. Its status is either
 * plain success or an invalid-session status that carries the reply's pending intent.
 */
package com.huawei.hms.support.api.account;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.support.api.ApiCall;
import com.huawei.hms.support.api.common.ApiClient;
import com.huawei.hms.support.api.common.ApiResponse;
import com.huawei.hms.support.api.common.ApiStatus;
import com.huawei.hms.support.api.session.login.LoginIntentResponse;
import com.huawei.hms.support.api.session.login.LoginIntentResult;

final class LoginIntentCall
extends ApiCall {
    LoginIntentCall(ApiClient apiClient, String apiName, IpcMessage request) {
        super(apiClient, apiName, request);
    }

    @Override
    public ApiResponse buildResponse(IpcMessage message) {
        // The cast expects the reply for this call to be a LoginIntentResponse; any other message
        // type throws ClassCastException here.
        return this.convertLoginResult((LoginIntentResponse)message);
    }

    /**
     * Only the reply's status code and pending intent are read. For example, code 0 gives status
     * 0, while code 7 gives status 2001 with the intent attached.
     */
    public LoginIntentResult convertLoginResult(LoginIntentResponse response) {
        int statusCode = response.getStatusCode();
        LoginIntentResult result = new LoginIntentResult();
        // any non-zero status carries the intent needed to resolve the invalid session ticket
        ApiStatus apiStatus = statusCode == 0 ? new ApiStatus(0) : new ApiStatus(2001, "ST is Invalid", response.getPendingIntent());
        result.setStatus(apiStatus);
        return result;
    }
}
