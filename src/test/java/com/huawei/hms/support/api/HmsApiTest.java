/*
 * Checks that the HMS account and pay clients, run against a core that knows no account and
 * accepts no payment, answer with failures rather than with results. Each test builds an
 * AuthRequest for the API it calls, passes it to the client, and blocks on await() for the answer
 * before asserting on it.
 */
package com.huawei.hms.support.api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.huawei.hms.client.impl.AuthRequest;
import com.huawei.hms.support.api.account.AccountApis;
import com.huawei.hms.support.api.account.SignInOptions;
import com.huawei.hms.support.api.account.SignInResult;
import com.huawei.hms.support.api.entity.pay.PayRequestOptions;
import com.huawei.hms.support.api.pay.HuaweiPay;
import com.huawei.hms.support.api.pay.PayResponse;
import com.huawei.hms.support.api.session.scope.PermissionItem;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The HMS sign-in and pay APIs against the HMS core stand-in, which knows no account and takes no
 * payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HmsApiTest {
    @Test
    public void signInOfAnUnknownAccountIsRefused() {
        SignInOptions options = new SignInOptions(Collections.singletonList(AccountApis.PROFILE_SCOPE),
                Collections.<PermissionItem>emptyList());

        // await() blocks until the sign-in result arrives, so the assertions below see the final
        // answer and not a pending one.
        SignInResult result = AccountApis.SIGN_IN_CLIENT.signIn(new AuthRequest(AccountApis.ACCOUNT_API, options)).await();

        assertFalse(result.isSuccess());
        assertNull(result.getAccount());
        // A refused sign-in must still carry an Intent, while no account comes back.
        assertNotNull(result.getIntent());
    }

    @Test
    public void payAnswersUnpaid() {
        // Unlike sign-in, the pay API's AuthRequest gets null options, and the payment options are
        // the empty defaults; a response that is not successful is all that is checked.
        PayResponse response = HuaweiPay.payApi.pay(new AuthRequest(HuaweiPay.PAY_API, null), new PayRequestOptions()).await();

        assertFalse(response.isSuccess());
    }
}
