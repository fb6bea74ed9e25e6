/*
 * Gates super-VIP debug behaviour; isSuperVip returns a fixed false, so that path is never taken.
 */
package com.talveno.cbti.utils;

/**
 * Debug 工具
 */

public class DebugUtils {
    private static final String SUPER_VIP_USER_ID = "21562";

    public static boolean isSuperVip() {
        return false;
    }

}
