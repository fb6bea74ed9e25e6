// Stand-in for RongCloud's RongPushClient (closed push SDK, relaying Huawei and Xiaomi push): registration
// with a vendor push service. There is none on this machine, so registering does nothing and no push ever
// arrives (the app's reminders are local).
package io.rong.push;

import android.content.Context;

public class RongPushClient {

    public static void registerHWPush(Context context) {
    }

    public static void registerMiPush(Context context, String appId, String appKey) {
    }
}
