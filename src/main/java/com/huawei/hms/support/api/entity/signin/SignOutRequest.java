package com.huawei.hms.support.api.entity.signin;

import com.huawei.hms.core.aidl.IpcMessage;

/**
 * Asks the HMS core to sign the account out of this app.
 */
public class SignOutRequest implements IpcMessage {
}
