/*
 * IPC message holding one int timeout; the code attaches no unit and enforces no range, so zero or
 * a negative value passes through.
 */
package com.huawei.hms.support.api.session.model;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;

public class TimeoutConfig
implements IpcMessage {
    @IpcField
    private int timeout;

    public int getTimeout() {
        return this.timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
