package com.huawei.hms.update.d;

import android.app.Dialog;
import android.content.Context;

import com.huawei.hms.sdk.R;

/**
 * Shown while the update check runs; cancelling it gives up the update.
 */
class j extends k {
    j(Context context) {
        super(context);
    }

    @Override
    protected Dialog a() {
        return this.a(this.a.getString(R.string.hms_checking), 0, R.string.hms_cancel).create();
    }
}
