package com.huawei.hms.update.ui;

import android.view.View;

/**
 * The cancel button of the download dialog: asks the wizard whether to stop.
 */
class DownloadCancelButtonListener implements View.OnClickListener {
    final DownloadProgressDialog dialog;

    DownloadCancelButtonListener(DownloadProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.notifyCancel();
    }
}
