/*
 * Carries one long expiry as an ApiResponse result; it defaults to 0 until set.
 */
package com.huawei.hms.support.api.model;

import com.huawei.hms.support.api.common.ApiResponse;

public class ExpiryResponse extends ApiResponse {
    private long expiry;

    public long getExpiry() {
        return expiry;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }
}
