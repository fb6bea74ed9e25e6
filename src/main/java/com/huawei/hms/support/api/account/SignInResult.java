/*
 * Sign-in response whose API status is fixed at construction; an account and an Intent can be
 * attached later through setters.
 */
package com.huawei.hms.support.api.account;

import android.content.Intent;

import com.huawei.hms.support.api.common.ApiResponse;
import com.huawei.hms.support.api.common.ApiStatus;

public class SignInResult
extends ApiResponse {
    private SignInAccount account;
    private Intent intent;

    public SignInResult(ApiStatus apiStatus) {
        this.status = apiStatus;
    }

    public SignInAccount getAccount() {
        return this.account;
    }

    public Intent getIntent() {
        return this.intent;
    }

    public void setAccount(SignInAccount signInAccount) {
        this.account = signInAccount;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public boolean isSuccess() {
        // Delegates to the status passed to the constructor, so a null status throws
        // NullPointerException here.
        return this.status.isSuccess();
    }
}
