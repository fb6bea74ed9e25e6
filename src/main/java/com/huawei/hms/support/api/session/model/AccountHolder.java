/*
 * IPC message whose single annotated field carries an AccountData value, read and written only
 * through its getter and setter.
 */
package com.huawei.hms.support.api.session.model;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;
import com.huawei.hms.support.api.session.data.AccountData;

public class AccountHolder
implements IpcMessage {
    @IpcField
    private AccountData account;

    public AccountData getAccount() {
        return this.account;
    }

    public void setAccount(AccountData account) {
        this.account = account;
    }
}
