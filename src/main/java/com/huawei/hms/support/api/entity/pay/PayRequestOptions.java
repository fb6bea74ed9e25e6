package com.huawei.hms.support.api.entity.pay;

import com.huawei.hms.core.aidl.IpcMessage;

/**
 * The payment request sent to the HMS core.
 */
public class PayRequestOptions implements IpcMessage {
}
