package com.huawei.hms.support.api.entity.signin;

import android.content.Intent;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;

/**
 * The HMS core's reply to a sign-in: its status code and an intent whose extras hold the account
 * (on success) or that resolves the failure.
 */
public class SignInResponse implements IpcMessage {
    @IpcField
    private int statusCode;
    @IpcField
    private Intent intent;

    public SignInResponse(int statusCode, Intent intent) {
        this.statusCode = statusCode;
        this.intent = intent;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public Intent getIntent() {
        return this.intent;
    }
}
