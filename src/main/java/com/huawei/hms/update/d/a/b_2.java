package com.huawei.hms.update.d.a;

/**
 * The download dialog of the update wizard, showing the progress.
 */
public interface b_2 extends a_2 {
    void a(int current, int total);
}
