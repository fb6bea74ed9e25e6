package com.huawei.hms.update.ui;

import android.content.DialogInterface;

/**
 * The user gave up after a package that was not valid.
 */
class InvalidPackageCancelListener implements DialogInterface.OnCancelListener {
    final UpdateWizardImpl wizard;

    InvalidPackageCancelListener(UpdateWizardImpl wizard) {
        this.wizard = wizard;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.wizard.reportStatus(Updater.CANCELLED, 0, 0);
    }
}
