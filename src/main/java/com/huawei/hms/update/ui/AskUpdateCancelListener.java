/*
 * Reports Updater.CANCELLED, with zero progress counts, to the wizard's callback when the
 * ask-update dialog is cancelled, for example by its cancel button.
 */
package com.huawei.hms.update.ui;

import android.content.DialogInterface;

/**
 * The user declined the update.
 */
class AskUpdateCancelListener implements DialogInterface.OnCancelListener {
    final UpdateWizardImpl wizard;

    AskUpdateCancelListener(UpdateWizardImpl wizard) {
        this.wizard = wizard;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.wizard.reportStatus(Updater.CANCELLED, 0, 0);
    }
}
