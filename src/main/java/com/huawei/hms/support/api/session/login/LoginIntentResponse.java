package com.huawei.hms.support.api.session.login;

import android.app.PendingIntent;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;

/**
 * The HMS core's reply to a login-intent request: its status code and, when the session ticket is
 * not valid, the intent that resolves it.
 */
public class LoginIntentResponse implements IpcMessage {
    @IpcField
    private int statusCode;
    @IpcField
    private PendingIntent pendingIntent;

    public LoginIntentResponse(int statusCode, PendingIntent pendingIntent) {
        this.statusCode = statusCode;
        this.pendingIntent = pendingIntent;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }
}
