package com.huawei.hms.update.d;

import android.content.DialogInterface;

/**
 * The user stopped the download: the download dialog closes and the transfer is cancelled.
 */
class f implements DialogInterface.OnClickListener {
    final ad a;

    f(ad wizard) {
        this.a = wizard;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.a.h = true;
        this.a.h();
        this.a.b.c();
    }
}
