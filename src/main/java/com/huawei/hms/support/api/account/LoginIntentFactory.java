/*
 * Wraps a login-intent request in a call bound to the fixed API name and returns it as a
 * PendingResult typed to LoginIntentResult.
 */
package com.huawei.hms.support.api.account;

import com.huawei.hms.support.api.common.ApiClient;
import com.huawei.hms.support.api.common.PendingResult;
import com.huawei.hms.support.api.session.login.LoginIntentRequest;
import com.huawei.hms.support.api.session.login.LoginIntentResult;

public class LoginIntentFactory {
    public static PendingResult<LoginIntentResult> buildLoginIntentCall(ApiClient apiClient, LoginIntentRequest request) {
        return new LoginIntentCall(apiClient, "hwid.loginintent", request);
    }
}
