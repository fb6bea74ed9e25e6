// Stand-in for QMUI Android 1.x (com.qmuiteam.qmui; 2.x is AndroidX), which no registry serves:
// QMUIDisplayHelper under its obfuscated name: a = dp2px.
package com.qmuiteam.qmui.a;

import android.content.Context;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class f {
    public static int a(Context context, int dp) {
        return QMUIDisplayHelper.dp2px(context, dp);
    }
}
