package com.huawei.hms.update.ui.dialog;

import android.content.DialogInterface;

/**
 * A dialog of the update wizard.
 */
public interface UpdateDialog {
    /**
     * The message shown, for a dialog that shows a given one.
     */
    void setMessage(String message);

    /**
     * Called when the confirming button is pressed.
     */
    void setOnConfirmListener(DialogInterface.OnClickListener listener);

    /**
     * Called when the dialog is cancelled: its other button, the back key, or a cancel asked for.
     */
    void setOnCancelListener(DialogInterface.OnCancelListener listener);

    /**
     * Shows the dialog.
     */
    void show();

    /**
     * Dismisses the dialog.
     */
    void dismiss();
}
