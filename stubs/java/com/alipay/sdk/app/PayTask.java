// Stand-in for the Alipay SDK's PayTask (closed payment SDK): pays an order through the Alipay app. There is
// no Alipay here, so every payment answers unpaid (resultStatus "4000", failed). Only test code may make it
// answer otherwise, through setResultStatusForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String FAILED = "4000";
    private static volatile String resultStatusForTest;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payments answer (null: back to unpaid). */
    public static void setResultStatusForTest(String resultStatus) {
        resultStatusForTest = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = resultStatusForTest != null ? resultStatusForTest : FAILED;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", FAILED.equals(status) ? "no Alipay on this device" : "");
        result.put("result", "");
        return result;
    }
}
