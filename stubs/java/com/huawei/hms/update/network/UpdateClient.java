// Stand-in for the network client of the HMS update module: it asks the app store whether a newer HMS core
// exists and downloads it. There is no store here: the check answers "no update" (103), and a download,
// should one be started, answers failed (1); there is never a transfer to cancel.
package com.huawei.hms.update.network;

import android.content.Context;

import com.huawei.hms.update.network.callback.CheckCallback;
import com.huawei.hms.update.network.callback.DownloadCallback;
import com.huawei.hms.update.network.callback.UpdateInfo;

import java.io.File;

public class UpdateClient {
    public UpdateClient(Context context) {
    }

    /** Update check. */
    public void check(CheckCallback callback) {
        callback.onCheckResult(103, null);
    }

    /** Download of the update into the file. */
    public void download(UpdateInfo update, File file, DownloadCallback callback) {
        callback.onDownloading(1, 0, 0);
    }

    /** Cancels the running download. */
    public void cancel() {
    }
}
