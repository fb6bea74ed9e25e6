/*
 * IPC message type with no fields, so it carries no payload.
 */
package com.huawei.hms.support.api.session.model;

import com.huawei.hms.core.aidl.IpcMessage;

public class EmptyResult
implements IpcMessage {
}
