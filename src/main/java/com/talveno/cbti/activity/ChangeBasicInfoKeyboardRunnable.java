/*
 * Focuses the activity's edit field and asks the input method to show the soft keyboard for it,
 * skipping that request when the system returns no InputMethodManager.
 */
package com.talveno.cbti.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ChangeBasicInfoKeyboardRunnable implements Runnable {
    final ChangeBasicInfoActivity activity;

    ChangeBasicInfoKeyboardRunnable(ChangeBasicInfoActivity changeBasicInfoActivity) {
        this.activity = changeBasicInfoActivity;
    }

    @Override
    public void run() {
        this.activity.editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
            imm.showSoftInput(this.activity.editText, 1);
        }
    }
}
