package com.huawei.hms.support.api.common;

import android.app.PendingIntent;

/**
 * The outcome code of an API call; 0 is success. A failure may carry a message and the intent
 * that resolves it.
 */
public class ApiStatus {
    private final int statusCode;
    private final String statusMessage;
    private final PendingIntent resolution;

    public ApiStatus(int statusCode) {
        this(statusCode, null, null);
    }

    public ApiStatus(int statusCode, String statusMessage, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
    }

    public boolean isSuccess() {
        return this.statusCode == 0;
    }
}
