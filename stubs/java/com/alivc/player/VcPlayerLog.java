// Stand-in for the Aliyun player's VcPlayerLog (closed video SDK): its log; here the platform log.
package com.alivc.player;

import android.util.Log;

public class VcPlayerLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
