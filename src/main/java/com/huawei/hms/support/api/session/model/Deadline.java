/*
 * IPC message holding a single long deadline value; the code gives it no unit or epoch, and it
 * defaults to zero.
 */
package com.huawei.hms.support.api.session.model;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;

public class Deadline
implements IpcMessage {
    @IpcField
    private long deadline;

    public long getDeadline() {
        return this.deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }
}
