/*
 * IPC message holding one long expiry value, zero until set; the code assigns it no unit.
 */
package com.huawei.hms.support.api.session.model;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;

public class ExpiryHolder
implements IpcMessage {
    @IpcField
    private long expiry;

    public long getExpiry() {
        return this.expiry;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }
}
