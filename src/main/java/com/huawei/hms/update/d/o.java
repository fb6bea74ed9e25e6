package com.huawei.hms.update.d;

import android.app.Dialog;
import android.content.Context;

import com.huawei.hms.sdk.R;

/**
 * The downloaded package is not valid (203): download again, or give up.
 */
class o extends k {
    o(Context context) {
        super(context);
    }

    @Override
    protected Dialog a() {
        return this.a(this.a.getString(R.string.hms_download_invalid), R.string.hms_retry, R.string.hms_cancel).create();
    }
}
