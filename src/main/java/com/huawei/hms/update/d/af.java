package com.huawei.hms.update.d;

import android.content.DialogInterface;

/**
 * The user agreed to update: the check dialog is shown and the check starts.
 */
class af implements DialogInterface.OnClickListener {
    final ad a;

    af(ad wizard) {
        this.a = wizard;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.a.b();
        this.a.b.a(this.a);
    }
}
