package com.huawei.hms.update.d;

import android.os.Environment;

import com.huawei.hms.update.UpdateConstants;
import com.huawei.hms.update.b.callback.DownloadCallback;
import com.huawei.hms.update.b.callback.UpdateInfo;
import com.huawei.hms.update.provider.UpdateProvider;

class aa implements Runnable {
    final DownloadCallback a;

    final UpdateInfo b;

    final w c;

    aa(w updater, DownloadCallback callback, UpdateInfo checkInfo) {
        this.c = updater;
        this.a = callback;
        this.b = checkInfo;
    }

    @Override
    public void run() {
        // 202: no usable storage for the download
        if (!"mounted".equals(Environment.getExternalStorageState())) {
            this.a.onDownloading(202, 0, 0);
        } else {
            // c.d is written to the shared w before use; both failure paths report 202 with zero
            // progress counts.
            this.c.d = UpdateProvider.getDownloadFile(this.c.a, UpdateConstants.UPDATE_FILE_NAME);
            if (this.c.d == null) {
                this.a.onDownloading(202, 0, 0);
            } else {
                this.c.b.download(this.b, this.c.d, w.b(this.a));
            }
        }
    }
}
