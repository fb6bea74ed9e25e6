// Stand-in for Tencent Bugly (closed crash-report service): there is no report service here, so init does
// nothing; crashes go to the platform's own handler as without Bugly.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    public static void init(Context context, String appId, boolean isDebug) {
    }
}
