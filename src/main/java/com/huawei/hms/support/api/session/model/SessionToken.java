/*
 * IPC message pairing a token string with a long expire time. The two are set separately, so a
 * sender that sets only the token leaves the time at zero.
 */
package com.huawei.hms.support.api.session.model;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.core.aidl.annotation.IpcField;

public class SessionToken
implements IpcMessage {
    @IpcField
    private long expireTime;
    @IpcField
    private String token;

    public String getToken() {
        return this.token;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getExpireTime() {
        return this.expireTime;
    }
}
