/*
 * IPC message carrying a list of AccountInfo items in a field named scopes; the list reference
 * passes through unchanged and is null until set.
 */
package com.huawei.hms.support.api.session.model;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;
import com.huawei.hms.support.api.session.data.AccountInfo;

import java.util.List;

public class ScopeList
implements IpcMessage {
    @IpcField
    private List<AccountInfo> scopes;

    public List<AccountInfo> getScopes() {
        return this.scopes;
    }

    public void setScopes(List<AccountInfo> scopes) {
        this.scopes = scopes;
    }
}
