/*
 * Builds the sign-in scope provider, the sign-in client, an API wrapper under a fixed name and a
 * profile scope item once, at class load, and exposes them as shared constants.
 */
package com.huawei.hms.support.api.account;

import com.huawei.hms.client.ApiWrapper;
import com.huawei.hms.support.api.signin.SignInApiImpl;
import com.huawei.hms.support.api.session.scope.ScopeItem;

public class AccountApis {
    public static final ApiWrapper<SignInOptions> ACCOUNT_API;
    private static final ApiWrapper.ScopeProvider<SignInOptions> SIGN_IN_CALLBACK;
    public static final SignInClient SIGN_IN_CLIENT;
    public static final ScopeItem PROFILE_SCOPE;

    static {
        // This must be assigned before the wrapper is built below, which reads it; if the order
        // were swapped, the code would not compile.
        SIGN_IN_CALLBACK = new SignInApiAdapter();
        SIGN_IN_CLIENT = new SignInApiImpl();
        ACCOUNT_API = new ApiWrapper<>("HuaweiID.API", SIGN_IN_CALLBACK);
        PROFILE_SCOPE = new ScopeItem("https://www.huawei.com/auth/account/base.profile");
    }
}
