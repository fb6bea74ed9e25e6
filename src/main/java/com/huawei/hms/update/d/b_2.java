package com.huawei.hms.update.d;

import android.content.DialogInterface;

/**
 * The user declined the update.
 */
class b_2 implements DialogInterface.OnCancelListener {
    final ad a;

    b_2(ad wizard) {
        this.a = wizard;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.a.b(w.CANCELLED, 0, 0);
    }
}
