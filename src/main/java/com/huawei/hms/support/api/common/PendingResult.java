package com.huawei.hms.support.api.common;

/**
 * The result of a started API call.
 */
public interface PendingResult<R extends ApiResponse> {
    /**
     * Sends the request to the HMS core and waits for its reply, on the calling thread.
     */
    public R await();
}
