/*
 * Builds the ask-update dialog through AbstractDialog.createBuilder: the update message, a confirm
 * button wired to the listener set with setOnConfirmListener, and a cancel button that cancels the
 * dialog.
 */
package com.huawei.hms.update.ui;

import android.app.Dialog;
import android.content.Context;

import com.huawei.hms.sdk.R;

/**
 * Asks whether to update the HMS core now.
 */
class AskUpdateDialog extends AbstractDialog {
    AskUpdateDialog(Context context) {
        super(context);
    }

    @Override
    protected Dialog onCreateDialog() {
        return this.createBuilder(this.context.getString(R.string.hms_update_message), R.string.hms_update_confirm, R.string.hms_cancel).create();
    }
}
