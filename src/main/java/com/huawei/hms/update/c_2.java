package com.huawei.hms.update;

/**
 * Constants of the update module.
 */
public final class c_2 {
    /**
     * File name of the downloaded update package.
     */
    public static final String c = "hms_update.apk";

    private c_2() {
    }
}
