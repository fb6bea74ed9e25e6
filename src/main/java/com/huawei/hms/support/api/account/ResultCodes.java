/*
 * Shared status codes; 2001 matches the status that LoginIntentCall builds for a bad session.
 */
package com.huawei.hms.support.api.account;

public interface ResultCodes {
    public static final int CODE_INVALID_SESSION = 2001;
    public static final int CODE_SESSION_EXPIRED = 2002;
    public static final int CODE_SUCCESS = 0;
}
