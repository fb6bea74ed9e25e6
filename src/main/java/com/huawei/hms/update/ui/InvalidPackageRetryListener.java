package com.huawei.hms.update.ui;

import android.content.DialogInterface;

/**
 * Download again after a package that was not valid.
 */
class InvalidPackageRetryListener implements DialogInterface.OnClickListener {
    final UpdateWizardImpl wizard;

    InvalidPackageRetryListener(UpdateWizardImpl wizard) {
        this.wizard = wizard;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.wizard.startDownload();
    }
}
