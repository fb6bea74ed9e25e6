package com.huawei.hms.update.d;

import android.content.DialogInterface;

/**
 * Download again after a package that was not valid.
 */
class c_2 implements DialogInterface.OnClickListener {
    final ad a;

    c_2(ad wizard) {
        this.a = wizard;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.a.f();
    }
}
