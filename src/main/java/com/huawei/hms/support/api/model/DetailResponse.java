/*
 * Holds one DetailInfo as an ApiResponse result; it is stored as given and stays null until set.
 */
package com.huawei.hms.support.api.model;

import com.huawei.hms.support.api.common.ApiResponse;
import com.huawei.hms.support.api.entity.auth.DetailInfo;

public class DetailResponse  extends ApiResponse {
    private DetailInfo detail;

    public DetailInfo getDetail() {
        return detail;
    }

    public void setDetail(DetailInfo detail) {
        this.detail = detail;
    }
}
