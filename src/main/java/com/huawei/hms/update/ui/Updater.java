package com.huawei.hms.update.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.update.network.UpdateClient;
import com.huawei.hms.update.network.callback.CheckCallback;
import com.huawei.hms.update.network.callback.DownloadCallback;
import com.huawei.hms.update.network.callback.UpdateInfo;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Runs the update check and download for the wizard, through the update client.
 */
class Updater {
    /**
     * Status reported when the user gives up the update or stops its download.
     */
    static final int CANCELLED = 101;

    final Context context;
    final UpdateClient client;
    /**
     * The file the update is downloaded to; set when a download starts.
     */
    File downloadFile;

    Updater(Context context, UpdateClient client) {
        this.context = context;
        this.client = client;
    }

    /**
     * Starts the update check.
     */
    void check(CheckCallback callback) {
        this.client.check(callback);
    }

    /**
     * Starts downloading the update: finds the download file (reporting 202 when there is no
     * room), then the client downloads into it. The preparation runs on the executor, or on the
     * calling thread when it is null.
     */
    void download(UpdateInfo update, Executor executor, DownloadCallback callback) {
        Runnable start = new StartDownloadTask(this, callback, update);
        if (executor == null) {
            start.run();
        } else {
            executor.execute(start);
        }
    }

    /**
     * The downloaded file.
     */
    File getDownloadFile() {
        return this.downloadFile;
    }

    /**
     * Cancels the running download.
     */
    void cancelDownload() {
        this.client.cancel();
    }

    /**
     * The callback, answered on the main thread whatever thread the download reports from.
     */
    static DownloadCallback onMainThread(final DownloadCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        return new DownloadCallback() {
            @Override
            public void onDownloading(final int status, final int current, final int total) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onDownloading(status, current, total);
                    }
                });
            }
        };
    }
}
