/*
 * Shadows PayTask.payV2: it runs the real method through a direct reflector call, then, when a
 * test has set resultStatus, overwrites that key in the map the method returned.
 */
package com.talveno.cbti.activity;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** Test code only: makes the Alipay stand-in answer the resultStatus a test sets (null: its own unpaid answer). */
@Implements(PayTask.class)
public class ShadowPayTask {
    /**
     * volatile so a value set on the test thread is seen by whichever thread calls payV2.
     */
    static volatile String resultStatus;

    @RealObject
    private PayTask realPayTask;

    @Implementation
    protected Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // @Direct reaches the real payV2 instead of this shadow, which would otherwise call
        // itself.
        Map<String, String> result = reflector(PayTaskReflector.class, realPayTask).payV2(orderInfo, isShowPayLoading);
        if (resultStatus != null) {
            result.put("resultStatus", resultStatus);
        }
        return result;
    }

    @ForType(PayTask.class)
    interface PayTaskReflector {
        @Direct
        Map<String, String> payV2(String orderInfo, boolean isShowPayLoading);
    }
}
