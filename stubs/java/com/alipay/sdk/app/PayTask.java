// Stand-in for the Alipay SDK's PayTask (closed payment SDK): pays an order through the Alipay app. There is
// no Alipay here, so every payment answers unpaid (resultStatus "4000", failed).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String FAILED = "4000";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", FAILED);
        result.put("memo", "no Alipay on this device");
        result.put("result", "");
        return result;
    }
}
