// Stand-in for the HMS core: the separate system service (Huawei ID accounts, payments) that the app's
// com.huawei.hms API classes send their requests to. There is no HMS core here: it knows no account, so
// every sign-in is refused as an unknown account (2001, with an intent to sign in), the login intent finds
// no valid session, sign-out succeeds, and every payment answers unpaid.
package com.huawei.hms.core;

import android.content.Intent;

import com.huawei.hms.core.aidl.IpcMessage;
import com.huawei.hms.support.api.account.ResultCodes;
import com.huawei.hms.support.api.entity.signin.SignOutCommand;
import com.huawei.hms.support.api.entity.signin.SignInResponse;
import com.huawei.hms.support.api.pay.PayRequest;
import com.huawei.hms.support.api.pay.impl.PayApiImpl;
import com.huawei.hms.support.api.session.login.LoginIntentResponse;

public final class HmsCore {
    /** The intent a refused sign-in hands back: the core's sign-in screen, which no app here answers. */
    static final String ACTION_SIGN_IN = "com.huawei.hms.core.SIGN_IN";

    private HmsCore() {
    }

    /** Answers one API request the way the core would for a device with no account signed in. */
    public static IpcMessage transact(String apiName, IpcMessage request) {
        switch (apiName) {
            case "hwid.signin":
                return new SignInResponse(ResultCodes.CODE_INVALID_SESSION, new Intent(ACTION_SIGN_IN));
            case "hwid.loginintent":
                return new LoginIntentResponse(ResultCodes.CODE_INVALID_SESSION, null);
            case "hwid.signout":
                return new SignOutCommand();
            case "hwpay.pay":
                PayRequest result = new PayRequest();
                result.setResultCode(PayApiImpl.RESULT_UNPAID);
                return result;
            default:
                throw new UnsupportedOperationException("HMS core stand-in has no API " + apiName);
        }
    }
}
