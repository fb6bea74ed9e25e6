/*
 * IPC message holding one long timestamp; the code gives it no unit or epoch, and it is zero until
 * set.
 */
package com.huawei.hms.support.api.session.model;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;

public class TimestampHolder
implements IpcMessage {
    @IpcField
    private long timestamp;

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
