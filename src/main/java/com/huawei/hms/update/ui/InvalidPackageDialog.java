package com.huawei.hms.update.ui;

import android.app.Dialog;
import android.content.Context;

import com.huawei.hms.sdk.R;

/**
 * The downloaded package is not valid (203): download again, or give up.
 */
class InvalidPackageDialog extends AbstractDialog {
    InvalidPackageDialog(Context context) {
        super(context);
    }

    @Override
    protected Dialog onCreateDialog() {
        return this.createBuilder(this.context.getString(R.string.hms_download_invalid), R.string.hms_retry, R.string.hms_cancel).create();
    }
}
