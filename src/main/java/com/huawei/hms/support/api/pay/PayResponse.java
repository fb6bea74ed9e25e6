/*
 * Adds no fields to ApiResponse; it only types the result of PayApi.pay.
 */
package com.huawei.hms.support.api.pay;

import com.huawei.hms.support.api.common.ApiResponse;

public class PayResponse extends ApiResponse {
}
