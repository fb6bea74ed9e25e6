/*
 * IPC message holding one long version number, zero until set; the setter accepts any value and
 * compares it to nothing.
 */
package com.huawei.hms.support.api.session.model;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;

public class VersionHolder
implements IpcMessage {
    @IpcField
    private long version;

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
