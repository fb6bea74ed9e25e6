package com.huawei.hms.update.d;

import android.content.DialogInterface;

/**
 * The user gave up after a package that was not valid.
 */
class d_2 implements DialogInterface.OnCancelListener {
    final ad a;

    d_2(ad wizard) {
        this.a = wizard;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.a.b(w.CANCELLED, 0, 0);
    }
}
