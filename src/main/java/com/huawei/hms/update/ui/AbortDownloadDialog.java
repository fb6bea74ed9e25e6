package com.huawei.hms.update.ui;

import android.app.Dialog;
import android.content.Context;

import com.huawei.hms.sdk.R;

/**
 * Asks whether to stop the running download; cancelling keeps it going.
 */
class AbortDownloadDialog extends AbstractDialog {
    AbortDownloadDialog(Context context) {
        super(context);
    }

    @Override
    protected Dialog onCreateDialog() {
        return this.createBuilder(this.context.getString(R.string.hms_abort_message), R.string.hms_abort, R.string.hms_continue).create();
    }
}
