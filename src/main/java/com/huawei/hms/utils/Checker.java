package com.huawei.hms.utils;

import android.os.Looper;

/**
 * Checks of the update module.
 */
public final class Checker {
    private Checker() {
    }

    /**
     * Throws IllegalStateException with the given message unless called on the main thread.
     */
    public static void checkUiThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
