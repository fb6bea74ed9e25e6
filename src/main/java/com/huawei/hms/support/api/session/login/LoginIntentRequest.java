package com.huawei.hms.support.api.session.login;

import com.huawei.hms.core.aidl.IpcMessage;

/**
 * Asks the HMS core for the intent that signs the account in again.
 */
public class LoginIntentRequest implements IpcMessage {
}
