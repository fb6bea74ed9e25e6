/*
 * IPC message holding one int level; no range is enforced, so any int, including a negative one,
 * is accepted.
 */
package com.huawei.hms.support.api.session.model;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;

public class Priority
implements IpcMessage {
    @IpcField
    private int level;

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
