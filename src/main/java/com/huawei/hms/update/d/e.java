package com.huawei.hms.update.d;

import android.content.DialogInterface;

/**
 * Cancel pressed in the download dialog: asks whether to stop the download.
 */
class e implements DialogInterface.OnCancelListener {
    final ad a;

    e(ad wizard) {
        this.a = wizard;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.a.i();
    }
}
