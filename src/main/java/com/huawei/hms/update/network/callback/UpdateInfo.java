package com.huawei.hms.update.network.callback;

/**
 * The update an update check found; the download is started with it.
 */
public class UpdateInfo {
}
