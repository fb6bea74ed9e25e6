package com.huawei.hms.update.network.callback;

/**
 * Callback of an update download: 201 while downloading (bytes done, total), then a final status:
 * 0 done, 1 failed, 202 no space, 203 package not valid.
 */
public interface DownloadCallback {
    void onDownloading(int status, int current, int total);
}
