/*
 * IPC message carrying a list of ScopeInfo items in a field named credentials; the list reference
 * is kept as passed, so the caller's changes stay visible.
 */
package com.huawei.hms.support.api.session.model;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;
import com.huawei.hms.support.api.session.data.ScopeInfo;

import java.util.List;

public class CredentialList
implements IpcMessage {
    @IpcField
    private List<ScopeInfo> credentials;

    public List<ScopeInfo> getCredentials() {
        return this.credentials;
    }

    public void setCredentials(List<ScopeInfo> credentials) {
        this.credentials = credentials;
    }
}
