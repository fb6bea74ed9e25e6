/*
 * Sign-out response that adds nothing to the base API response.
 */
package com.huawei.hms.support.api.account;

import com.huawei.hms.support.api.common.ApiResponse;

public class SignOutResult
extends ApiResponse {
}
