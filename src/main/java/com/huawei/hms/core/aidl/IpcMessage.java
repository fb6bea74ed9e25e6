package com.huawei.hms.core.aidl;

/**
 * A message that crosses the IPC boundary to the HMS core: every request the API sends and every
 * reply it gets back. Its carried fields are marked with IpcField.
 */
public interface IpcMessage {
}
