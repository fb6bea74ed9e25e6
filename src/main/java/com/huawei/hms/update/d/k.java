package com.huawei.hms.update.d;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Base of the wizard's dialogs: a subclass builds the Dialog in a(); this class holds the message
 * and listeners, shows and dismisses it.
 */
abstract class k implements com.huawei.hms.update.d.a.a_2 {
    protected final Context a;
    private Dialog e;
    private String f;
    private DialogInterface.OnClickListener g;
    private DialogInterface.OnCancelListener h;

    k(Context context) {
        this.a = context;
    }

    protected abstract Dialog a();

    @Override
    public void a(String message) {
        this.f = message;
    }

    @Override
    public void a(DialogInterface.OnClickListener listener) {
        this.g = listener;
    }

    @Override
    public void a(DialogInterface.OnCancelListener listener) {
        this.h = listener;
    }

    @Override
    public void b() {
        this.e = this.a();
        this.e.setOnCancelListener(this.h);
        this.e.show();
    }

    @Override
    public void c() {
        if (this.e != null) {
            this.e.dismiss();
            this.e = null;
        }
    }

    /**
     * Tells the cancel listener that a cancel was asked for from inside the dialog, which stays
     * shown.
     */
    final void d() {
        if (this.h != null && this.e != null) {
            this.h.onCancel(this.e);
        }
    }

    /**
     * A dialog with the given message, a confirming button (0: none) and a cancelling one.
     */
    final AlertDialog.Builder a(CharSequence message, int confirmId, int cancelId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.a).setMessage(message);
        if (confirmId != 0) {
            builder.setPositiveButton(confirmId, this.g);
        }
        return builder.setNegativeButton(cancelId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
    }

    final String e() {
        return this.f;
    }
}
