package com.huawei.hms.update.d;

import android.os.Environment;

import com.huawei.hms.update.provider.UpdateProvider;

class aa implements Runnable {
    final com.huawei.hms.update.b.a.b_2 a;

    final com.huawei.hms.update.b.a.d_2 b;

    final w c;

    aa(w updater, com.huawei.hms.update.b.a.b_2 callback, com.huawei.hms.update.b.a.d_2 checkInfo) {
        this.c = updater;
        this.a = callback;
        this.b = checkInfo;
    }

    @Override
    public void run() {
        // 202: no usable storage for the download
        if (!"mounted".equals(Environment.getExternalStorageState())) {
            this.a.a(202, 0, 0);
        } else {
            // c.d is written to the shared w before use; both failure paths report 202 with zero
            // progress counts.
            this.c.d = UpdateProvider.a(this.c.a, com.huawei.hms.update.c_2.c);
            if (this.c.d == null) {
                this.a.a(202, 0, 0);
            } else {
                this.c.b.a(this.b, this.c.d, w.b(this.a));
            }
        }
    }
}
