/*
 * IPC message carrying a list of PermissionInfo items in a field named accounts; the list is
 * stored and returned by reference and is null until set.
 */
package com.huawei.hms.support.api.session.model;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;
import com.huawei.hms.support.api.session.data.PermissionInfo;

import java.util.List;

public class AccountList
implements IpcMessage {
    @IpcField
    private List<PermissionInfo> accounts;

    public List<PermissionInfo> getAccounts() {
        return this.accounts;
    }

    public void setAccounts(List<PermissionInfo> accounts) {
        this.accounts = accounts;
    }
}
