package com.huawei.hms.client;

import com.huawei.hms.core.HmsCore;
import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.support.api.common.ApiClient;

/**
 * The app's connection to the HMS core; every API call is sent over it.
 */
public abstract class ApiRequest implements ApiClient {
    @Override
    public IpcMessage transact(String apiName, IpcMessage request) {
        return HmsCore.transact(apiName, request);
    }
}
