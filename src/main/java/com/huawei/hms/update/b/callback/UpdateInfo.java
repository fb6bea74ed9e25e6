package com.huawei.hms.update.b.callback;

/**
 * The update an update check found; the download is started with it.
 */
public class UpdateInfo {
}
