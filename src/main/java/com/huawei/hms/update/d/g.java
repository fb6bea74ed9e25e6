package com.huawei.hms.update.d;

import android.content.DialogInterface;

/**
 * The user keeps downloading.
 */
class g implements DialogInterface.OnCancelListener {
    final ad a;

    g(ad wizard) {
        this.a = wizard;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The download goes on; its dialog is still shown.
    }
}
