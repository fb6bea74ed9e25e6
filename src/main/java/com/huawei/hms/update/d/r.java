package com.huawei.hms.update.d;

import android.app.Dialog;
import android.content.Context;

import com.huawei.hms.sdk.R;

/**
 * Asks whether to update the HMS core now.
 */
class r extends k {
    r(Context context) {
        super(context);
    }

    @Override
    protected Dialog a() {
        return this.a(this.a.getString(R.string.hms_update_message), R.string.hms_update_confirm, R.string.hms_cancel).create();
    }
}
