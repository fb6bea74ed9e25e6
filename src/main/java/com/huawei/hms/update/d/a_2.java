package com.huawei.hms.update.d;

import android.app.Dialog;
import android.content.Context;

import com.huawei.hms.sdk.R;

/**
 * Asks whether to stop the running download; cancelling keeps it going.
 */
class a_2 extends k {
    a_2(Context context) {
        super(context);
    }

    @Override
    protected Dialog a() {
        return this.a(this.a.getString(R.string.hms_abort_message), R.string.hms_abort, R.string.hms_continue).create();
    }
}
