package com.huawei.hms.update.ui;

import android.content.DialogInterface;

/**
 * The user keeps downloading.
 */
class AbortDownloadCancelListener implements DialogInterface.OnCancelListener {
    final UpdateWizardImpl wizard;

    AbortDownloadCancelListener(UpdateWizardImpl wizard) {
        this.wizard = wizard;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The download goes on; its dialog is still shown.
    }
}
