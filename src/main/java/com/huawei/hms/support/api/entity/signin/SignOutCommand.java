package com.huawei.hms.support.api.entity.signin;

import com.huawei.hms.core.aidl.IpcMessage;

/**
 * The HMS core's reply to a sign-out.
 */
public class SignOutCommand implements IpcMessage {
}
