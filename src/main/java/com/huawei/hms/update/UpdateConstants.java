package com.huawei.hms.update;

/**
 * Constants of the update module.
 */
public final class UpdateConstants {
    /**
     * File name of the downloaded update package.
     */
    public static final String UPDATE_FILE_NAME = "hms_update.apk";

    private UpdateConstants() {
    }
}
