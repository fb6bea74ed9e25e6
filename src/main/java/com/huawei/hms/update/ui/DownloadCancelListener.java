package com.huawei.hms.update.ui;

import android.content.DialogInterface;

/**
 * Cancel pressed in the download dialog: asks whether to stop the download.
 */
class DownloadCancelListener implements DialogInterface.OnCancelListener {
    final UpdateWizardImpl wizard;

    DownloadCancelListener(UpdateWizardImpl wizard) {
        this.wizard = wizard;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.wizard.showAbortDialog();
    }
}
