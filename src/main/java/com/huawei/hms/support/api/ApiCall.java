package com.huawei.hms.support.api;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.support.api.common.ApiClient;
import com.huawei.hms.support.api.common.ApiResponse;
import com.huawei.hms.support.api.common.PendingResult;

/**
 * One call of a named API: the request goes to the HMS core through the client, and the
 * subclass turns the core's reply into the API's result.
 */
public abstract class ApiCall<R extends ApiResponse> implements PendingResult<R> {
    private final ApiClient apiClient;
    private final String apiName;
    private final IpcMessage request;

    public ApiCall(ApiClient apiClient, String apiName, IpcMessage request) {
        this.apiClient = apiClient;
        this.apiName = apiName;
        this.request = request;
    }

    public abstract R buildResponse(IpcMessage message);

    @Override
    public R await() {
        return buildResponse(this.apiClient.transact(this.apiName, this.request));
    }
}
