/*
 * IPC message holding one int count; it starts at zero, and the setter accepts any int, negatives
 * included.
 */
package com.huawei.hms.support.api.session.model;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;

public class RetryCount
implements IpcMessage {
    @IpcField
    private int count;

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
