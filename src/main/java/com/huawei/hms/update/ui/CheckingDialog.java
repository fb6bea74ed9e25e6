package com.huawei.hms.update.ui;

import android.app.Dialog;
import android.content.Context;

import com.huawei.hms.sdk.R;

/**
 * Shown while the update check runs; cancelling it gives up the update.
 */
class CheckingDialog extends AbstractDialog {
    CheckingDialog(Context context) {
        super(context);
    }

    @Override
    protected Dialog onCreateDialog() {
        return this.createBuilder(this.context.getString(R.string.hms_checking), 0, R.string.hms_cancel).create();
    }
}
