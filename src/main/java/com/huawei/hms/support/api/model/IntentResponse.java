/*
 * Carries one Android Intent as an ApiResponse result; it is null until setIntent is called.
 */
package com.huawei.hms.support.api.model;

import android.content.Intent;

import com.huawei.hms.support.api.common.ApiResponse;

public class IntentResponse extends ApiResponse {
    private Intent intent;

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }
}
