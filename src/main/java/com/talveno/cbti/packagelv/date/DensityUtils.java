package com.talveno.cbti.packagelv.date;

import android.content.Context;

/** dp / px conversions for the screen of the given context. */
public class DensityUtils {
    public static int dipToPx(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
