/*
 * Wraps one int count as an ApiResponse; it reads 0 until setCount is called.
 */
package com.huawei.hms.support.api.model;

import com.huawei.hms.support.api.common.ApiResponse;

public class CountResponse extends ApiResponse {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
