package com.huawei.hms.update.ui;

import android.content.DialogInterface;

/**
 * The user stopped the download: the download dialog closes and the transfer is cancelled.
 */
class AbortDownloadConfirmListener implements DialogInterface.OnClickListener {
    final UpdateWizardImpl wizard;

    AbortDownloadConfirmListener(UpdateWizardImpl wizard) {
        this.wizard = wizard;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.wizard.downloadStopped = true;
        this.wizard.dismissDownloadDialog();
        this.wizard.updater.cancelDownload();
    }
}
