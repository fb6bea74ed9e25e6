// Stand-in for Tencent Bugly's BuglyLog (closed crash-report service): lines Bugly would attach to a crash
// report; here they go to the platform log.
package com.tencent.bugly.crashreport;

import android.util.Log;

public class BuglyLog {

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }
}
