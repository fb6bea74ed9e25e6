/*
 * IPC message wrapping a DetailInfo in a field named header. Unlike the other holders here, the
 * field is package-private, so code in this package can reach it directly.
 */
package com.huawei.hms.support.api.session.model;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;
import com.huawei.hms.support.api.session.data.DetailInfo;

public class HeaderHolder
implements IpcMessage {
    @IpcField
    DetailInfo header;

    public DetailInfo getHeader() {
        return this.header;
    }

    public void setHeader(DetailInfo detailInfo) {
        this.header = detailInfo;
    }
}
