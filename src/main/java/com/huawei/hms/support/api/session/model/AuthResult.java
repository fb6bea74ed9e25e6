/*
 * IPC message that reports an authentication outcome: a success flag, an error code, a text
 * message and credentials held as AuthOptions. All four fields start as false, zero or null until
 * set.
 */
package com.huawei.hms.support.api.session.model;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;
import com.huawei.hms.support.api.session.data.AuthOptions;

public class AuthResult
implements IpcMessage {
    @IpcField
    private AuthOptions credentials;
    @IpcField
    private int errorCode;
    @IpcField
    private String message;
    /**
     * Set independently of errorCode; nothing in this class keeps the flag and the code
     * consistent.
     */
    @IpcField
    private boolean success;

    public String getMessage() {
        return this.message;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setCredentials(AuthOptions authOptions) {
        this.credentials = authOptions;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public AuthOptions getCredentials() {
        return this.credentials;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public boolean isSuccess() {
        return this.success;
    }
}
