/*
 * IPC message carrying one Android Intent, stored and returned by reference, so changes made to it
 * after setting remain visible.
 */
package com.huawei.hms.support.api.session.model;

import android.content.Intent;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;

public class IntentHolder
implements IpcMessage {
    @IpcField
    private Intent intent;

    public Intent getIntent() {
        return this.intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }
}
