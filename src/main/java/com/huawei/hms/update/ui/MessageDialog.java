package com.huawei.hms.update.ui;

import android.app.Dialog;
import android.content.Context;

import com.huawei.hms.sdk.R;

/**
 * Shows a given message (a failed check or download) with one button that closes it.
 */
class MessageDialog extends AbstractDialog {
    MessageDialog(Context context) {
        super(context);
    }

    @Override
    protected Dialog onCreateDialog() {
        return this.createBuilder(this.getMessage(), 0, R.string.hms_confirm).create();
    }
}
