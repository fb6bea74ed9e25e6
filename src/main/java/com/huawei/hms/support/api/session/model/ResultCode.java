/*
 * IPC message holding one int code, zero until set; the setter accepts any value without checking
 * it.
 */
package com.huawei.hms.support.api.session.model;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;

public class ResultCode
implements IpcMessage {
    @IpcField
    private int code;

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
