/*
 * Recolors the divider under the validation code input as focus changes: black while the input has
 * focus, and the fixed color parsed from the hex string once focus leaves.
 */
package com.talveno.cbti.MVP.activity;

import android.graphics.Color;

class ValidateCodeFocusListener implements android.view.View.OnFocusChangeListener {
    final ChangePhoneActivity activity;

    ValidateCodeFocusListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(android.view.View v, boolean hasFocus) {
        if (hasFocus) {
            activity.divider_validate_code.setBackgroundColor(Color.BLACK);
        } else {
            activity.divider_validate_code.setBackgroundColor(Color.parseColor("#C5C4CF"));
        }
    }


}
