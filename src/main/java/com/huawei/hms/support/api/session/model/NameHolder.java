/*
 * IPC message carrying one string name, null until set, with a plain getter and setter and no
 * validation.
 */
package com.huawei.hms.support.api.session.model;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;

public class NameHolder
implements IpcMessage {
    @IpcField
    private String name;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
