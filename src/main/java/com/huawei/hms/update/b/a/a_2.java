package com.huawei.hms.update.b.a;

/**
 * Callback of an update check: status 0 with the update found, 1 on failure, 103 when there is
 * no update.
 */
public interface a_2 {
    void a(int status, d_2 result);
}
