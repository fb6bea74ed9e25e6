package com.huawei.hms.update.d;

import android.content.DialogInterface;

/**
 * The update check dialog was cancelled: the update is given up.
 */
class ae implements DialogInterface.OnCancelListener {
    final ad a;

    ae(ad wizard) {
        this.a = wizard;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.a.b(w.CANCELLED, 0, 0);
    }
}
