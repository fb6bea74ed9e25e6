/*
 * IPC message holding one boolean named forced, which stays false until setForced is called with
 * true.
 */
package com.huawei.hms.support.api.session.model;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;

public class ForceSignInFlag
implements IpcMessage {
    @IpcField
    private boolean forced;

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public boolean isForced() {
        return this.forced;
    }
}
