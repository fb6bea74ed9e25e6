/*
 * IPC message holding one boolean consent flag, which stays false until setGranted is called with
 * true.
 */
package com.huawei.hms.support.api.session.model;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;

public class ConsentFlag
implements IpcMessage {
    @IpcField
    private boolean granted;

    public void setGranted(boolean granted) {
        this.granted = granted;
    }

    public boolean isGranted() {
        return this.granted;
    }
}
