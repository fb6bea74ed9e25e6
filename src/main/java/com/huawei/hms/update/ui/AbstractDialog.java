package com.huawei.hms.update.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.huawei.hms.update.ui.dialog.UpdateDialog;

/**
 * Base of the wizard's dialogs: a subclass builds the Dialog in onCreateDialog(); this class holds the
 * message and listeners, shows and dismisses it.
 */
abstract class AbstractDialog implements UpdateDialog {
    protected final Context context;
    private Dialog dialog;
    private String message;
    private DialogInterface.OnClickListener confirmListener;
    private DialogInterface.OnCancelListener cancelListener;

    AbstractDialog(Context context) {
        this.context = context;
    }

    protected abstract Dialog onCreateDialog();

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void setOnConfirmListener(DialogInterface.OnClickListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.cancelListener = listener;
    }

    @Override
    public void show() {
        this.dialog = this.onCreateDialog();
        this.dialog.setOnCancelListener(this.cancelListener);
        this.dialog.show();
    }

    @Override
    public void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }

    /**
     * Tells the cancel listener that a cancel was asked for from inside the dialog, which stays
     * shown.
     */
    final void notifyCancel() {
        if (this.cancelListener != null && this.dialog != null) {
            this.cancelListener.onCancel(this.dialog);
        }
    }

    /**
     * A dialog with the given message, a confirming button (0: none) and a cancelling one.
     */
    final AlertDialog.Builder createBuilder(CharSequence message, int confirmId, int cancelId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context).setMessage(message);
        if (confirmId != 0) {
            builder.setPositiveButton(confirmId, this.confirmListener);
        }
        return builder.setNegativeButton(cancelId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
    }

    final String getMessage() {
        return this.message;
    }
}
