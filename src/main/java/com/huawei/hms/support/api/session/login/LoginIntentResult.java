package com.huawei.hms.support.api.session.login;

import com.huawei.hms.support.api.common.ApiResponse;

/**
 * The result of a login-intent call: only its status.
 */
public class LoginIntentResult extends ApiResponse {
}
