package com.huawei.hms.a;

import android.os.Looper;

/**
 * Checks of the update module.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Throws IllegalStateException with the given message unless called on the main thread.
     */
    public static void a(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
