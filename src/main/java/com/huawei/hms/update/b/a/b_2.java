package com.huawei.hms.update.b.a;

/**
 * Callback of an update download: 201 while downloading (bytes done, total), then a final status:
 * 0 done, 1 failed, 202 no space, 203 package not valid.
 */
public interface b_2 {
    void a(int status, int current, int total);
}
