package com.huawei.hms.update.network.callback;

/**
 * Callback of an update check: status 0 with the update found, 1 on failure, 103 when there is
 * no update.
 */
public interface CheckCallback {
    void onCheckResult(int status, UpdateInfo result);
}
