package com.talveno.cbti.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/** Status bar text colour. */
public class StatusBarUtil {
    /**
     * Asks for dark status bar text (dark = true) or light text; returns whether the system could
     * do it (Android 6 and later), so the caller knows a white status bar stays readable.
     */
    public static boolean setStatusTextColor(boolean dark, Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        return true;
    }
}
