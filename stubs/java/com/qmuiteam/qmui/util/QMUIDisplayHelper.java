// Stand-in for QMUI Android 1.x (com.qmuiteam.qmui; 2.x is AndroidX), which no registry serves:
// display helpers.
package com.qmuiteam.qmui.util;

import android.content.Context;

public class QMUIDisplayHelper {
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
