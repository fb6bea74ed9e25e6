package com.huawei.hms.update.d.a;

import android.content.DialogInterface;

/**
 * A dialog of the update wizard.
 */
public interface a_2 {
    /**
     * The message shown, for a dialog that shows a given one.
     */
    void a(String message);

    /**
     * Called when the confirming button is pressed.
     */
    void a(DialogInterface.OnClickListener listener);

    /**
     * Called when the dialog is cancelled: its other button, the back key, or a cancel asked for.
     */
    void a(DialogInterface.OnCancelListener listener);

    /**
     * Shows the dialog.
     */
    void b();

    /**
     * Dismisses the dialog.
     */
    void c();
}
