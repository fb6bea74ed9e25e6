/*
 * Carries one int code as an ApiResponse; it defaults to 0 until set.
 */
package com.huawei.hms.support.api.model;

import com.huawei.hms.support.api.common.ApiResponse;

public class ErrorResponse extends ApiResponse {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
