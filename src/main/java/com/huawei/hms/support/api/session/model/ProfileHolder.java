/*
 * IPC message wrapping a SignInInfo in a field named profile; the object is stored by reference
 * and is null until setProfile is called.
 */
package com.huawei.hms.support.api.session.model;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;
import com.huawei.hms.support.api.session.data.SignInInfo;

public class ProfileHolder
implements IpcMessage {
    @IpcField
    private SignInInfo profile;

    public SignInInfo getProfile() {
        return this.profile;
    }

    public void setProfile(SignInInfo signInInfo) {
        this.profile = signInInfo;
    }
}
