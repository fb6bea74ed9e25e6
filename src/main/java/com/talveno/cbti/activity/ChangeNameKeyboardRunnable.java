/*
 * Moves focus to ChangeNameActivity's edit field and asks the input method to show the soft
 * keyboard with the SHOW_IMPLICIT flag (1), doing nothing further when the system returns no
 * InputMethodManager.
 */
package com.talveno.cbti.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ChangeNameKeyboardRunnable implements Runnable {
    final ChangeNameActivity activity;

    ChangeNameKeyboardRunnable(ChangeNameActivity changeNameActivity) {
        this.activity = changeNameActivity;
    }

    @Override
    public void run() {
        this.activity.editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this.activity.editText, 1);
        }
    }
}
