package com.huawei.hms.update.provider;

import android.content.Context;

import java.io.File;

/**
 * Where the update module keeps its downloads: the app's cache folder on external storage.
 */
public final class UpdateProvider {
    private UpdateProvider() {
    }

    /**
     * The file of that name in the download folder, or null when external storage has no folder
     * for the app.
     */
    public static File getDownloadFile(Context context, String fileName) {
        File dir = context.getExternalCacheDir();
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return null;
        }
        return new File(dir, fileName);
    }
}
