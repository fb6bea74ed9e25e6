// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp): its logger, writing to android.util.Log.
package com.yanzhenjie.nohttp;

import android.util.Log;

public class Logger {
    private static final String TAG = "NoHttp";

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
