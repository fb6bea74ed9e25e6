/*
 * Holds one SignInInfo as an ApiResponse result, stored as given, and null until setInfo runs.
 */
package com.huawei.hms.support.api.model;

import com.huawei.hms.support.api.common.ApiResponse;
import com.huawei.hms.support.api.entity.auth.SignInInfo;

public class InfoResponse extends ApiResponse {
    private SignInInfo info;

    public SignInInfo getInfo() {
        return info;
    }

    public void setInfo(SignInInfo info) {
        this.info = info;
    }
}
