/*
 * IPC message pairing an int count with a long lastUsed value. The two are set independently, so
 * nothing keeps them consistent, and both default to zero.
 */
package com.huawei.hms.support.api.session.model;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;

public class UsageRecord
implements IpcMessage {
    @IpcField
    private int count;
    @IpcField
    private long lastUsed;

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLastUsed(long lastUsed) {
        this.lastUsed = lastUsed;
    }

    public long getLastUsed() {
        return this.lastUsed;
    }
}
