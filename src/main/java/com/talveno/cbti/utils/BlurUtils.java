package com.talveno.cbti.utils;

import com.talveno.cbti.App.App;

import java.io.File;

/** The blurred cover thumbnails kept in the cache folder (live-room backgrounds). */
public class BlurUtils {
    public static final String THUMBNAIL_DIR = "blur_thumbnail";

    public static File getCacheDir() {
        return new File(App.getInstance().getCacheDir(), THUMBNAIL_DIR);
    }

    /** Deletes every cached thumbnail. */
    public static void clearCacheThumbnail() {
        File[] files = getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
