package com.huawei.hms.update.ui;

import android.content.DialogInterface;

/**
 * The update check dialog was cancelled: the update is given up.
 */
class CheckingCancelListener implements DialogInterface.OnCancelListener {
    final UpdateWizardImpl wizard;

    CheckingCancelListener(UpdateWizardImpl wizard) {
        this.wizard = wizard;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.wizard.reportStatus(Updater.CANCELLED, 0, 0);
    }
}
