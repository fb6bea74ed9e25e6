package com.huawei.hms.support.api.common;

import com.huawei.hms.core.aidl.IpcMessage;

/**
 * The link an ApiCall sends its request over: hands the named API's request to the HMS core and
 * returns the core's reply.
 */
public interface ApiClient {
    public IpcMessage transact(String apiName, IpcMessage request);
}
