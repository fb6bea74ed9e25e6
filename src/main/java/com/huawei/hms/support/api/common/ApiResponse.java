package com.huawei.hms.support.api.common;

/**
 * Base of every API result: the status of the call.
 */
public class ApiResponse {
    protected ApiStatus status;

    public void setStatus(ApiStatus status) {
        this.status = status;
    }

    /**
     * False while no status has been set.
     */
    public boolean isSuccess() {
        return this.status != null && this.status.isSuccess();
    }
}
