package com.huawei.hms.update.ui;

import android.content.DialogInterface;

/**
 * The user agreed to update: the check dialog is shown and the check starts.
 */
class AskUpdateConfirmListener implements DialogInterface.OnClickListener {
    final UpdateWizardImpl wizard;

    AskUpdateConfirmListener(UpdateWizardImpl wizard) {
        this.wizard = wizard;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.wizard.showCheckingDialog();
        this.wizard.updater.check(this.wizard);
    }
}
