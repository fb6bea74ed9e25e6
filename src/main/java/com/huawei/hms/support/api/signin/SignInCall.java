/*
 * Carries out the sign-in call for SignInApiImpl. When a response arrives, buildResponse casts it
 * to SignInResponse. signIn copies the response status code into its Intent under "RET_CODE" and
 * passes the Intent to parseSignInResult on the owning SignInApiImpl. The outcome then follows
 * that method's success or failure path.
 */
package com.huawei.hms.support.api.signin;

import android.content.Intent;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.support.api.ApiCall;
import com.huawei.hms.support.api.account.SignInResult;
import com.huawei.hms.support.api.common.ApiClient;
import com.huawei.hms.support.api.common.ApiResponse;
import com.huawei.hms.support.api.entity.signin.SignInResponse;

class SignInCall extends ApiCall {
    /**
     * Set once in the constructor; every response this call builds is parsed by this instance.
     */
    final SignInApiImpl signInApi;

    SignInCall(SignInApiImpl signInApi, ApiClient subClient, String apiName, IpcMessage ipcMessage) {
        super(subClient, apiName, ipcMessage);
        this.signInApi = signInApi;
    }

    @Override
    public ApiResponse buildResponse(IpcMessage impl) {
        return signIn((SignInResponse) impl);
    }

    public SignInResult signIn(SignInResponse response) {
        Intent intent = response.getIntent();
        // This changes the Intent held by the response in place. A status code of 0 sends
        // parseSignInResult down the account path; any other code keeps the Intent instead. A null
        // Intent throws NullPointerException here.
        intent.putExtra("RET_CODE", response.getStatusCode());
        return signInApi.parseSignInResult(intent);
    }
}
