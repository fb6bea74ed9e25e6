package com.huawei.hms.update.d;

import android.app.Dialog;
import android.content.Context;

import com.huawei.hms.sdk.R;

/**
 * Shows a given message (a failed check or download) with one button that closes it.
 */
class m extends k {
    m(Context context) {
        super(context);
    }

    @Override
    protected Dialog a() {
        return this.a(this.e(), 0, R.string.hms_confirm).create();
    }
}
