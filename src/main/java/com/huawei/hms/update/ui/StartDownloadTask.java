/*
 * Runs the start of one download. When external storage is mounted and the app's cache folder can
 * be got or made, it stores the target file on the shared Updater. It then asks the Updater's
 * client to download the update there, with the callback wrapped by Updater.onMainThread.
 * Otherwise it reports 202 to the unwrapped callback at once.
 */
package com.huawei.hms.update.ui;

import android.os.Environment;

import com.huawei.hms.update.UpdateConstants;
import com.huawei.hms.update.network.callback.DownloadCallback;
import com.huawei.hms.update.network.callback.UpdateInfo;
import com.huawei.hms.update.provider.UpdateProvider;

class StartDownloadTask implements Runnable {
    final DownloadCallback callback;

    final UpdateInfo update;

    final Updater updater;

    StartDownloadTask(Updater updater, DownloadCallback callback, UpdateInfo checkInfo) {
        this.updater = updater;
        this.callback = callback;
        this.update = checkInfo;
    }

    @Override
    public void run() {
        // 202: no usable storage for the download
        if (!"mounted".equals(Environment.getExternalStorageState())) {
            this.callback.onDownloading(202, 0, 0);
        } else {
            // updater.downloadFile is written to the shared Updater before use; both failure paths
            // report 202 with zero progress counts.
            this.updater.downloadFile = UpdateProvider.getDownloadFile(this.updater.context, UpdateConstants.UPDATE_FILE_NAME);
            if (this.updater.downloadFile == null) {
                this.callback.onDownloading(202, 0, 0);
            } else {
                // The target name is always UpdateConstants.UPDATE_FILE_NAME, so every download
                // goes to the same file in the cache folder.
                this.updater.client.download(this.update, this.updater.downloadFile, Updater.onMainThread(this.callback));
            }
        }
    }
}
