package com.huawei.hms.support.api.entity.signin;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;

import java.util.Set;

/**
 * The sign-in request sent to the HMS core: the scope and permission strings asked for.
 */
public class SignInOptions implements IpcMessage {
    @IpcField
    private Set<String> scopes;
    @IpcField
    private Set<String> permissions;

    public SignInOptions(Set<String> scopes, Set<String> permissions) {
        this.scopes = scopes;
        this.permissions = permissions;
    }
}
