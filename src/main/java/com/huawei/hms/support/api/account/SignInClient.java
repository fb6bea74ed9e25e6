/*
 * Contract for signing in and out through API requests, each answered as a pending result, and for
 * reading a sign-in result from an Intent.
 */
package com.huawei.hms.support.api.account;

import android.content.Intent;

import com.huawei.hms.client.ApiRequest;
import com.huawei.hms.support.api.common.PendingResult;

public interface SignInClient {
    public PendingResult<SignInResult> signIn(ApiRequest request);

    public PendingResult<SignOutResult> signOut(ApiRequest request);

    public SignInResult parseSignInResult(Intent data);
}
