/*
 * Colours the divider under the validation code field by focus. While focused it uses
 * ViewCompat.MEASURED_STATE_MASK (0xFF000000, opaque black); otherwise it uses #C5C4CF, matching
 * the phone field's divider.
 */
package com.talveno.cbti.MVP.activity;

import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.view.View;

class LoginValidateCodeFocusListener implements View.OnFocusChangeListener {
    final LoginActivity activity;

    LoginValidateCodeFocusListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.activity.divider_validate_code.setBackgroundColor(ViewCompat.MEASURED_STATE_MASK);
        } else {
            this.activity.divider_validate_code.setBackgroundColor(Color.parseColor("#C5C4CF"));
        }
    }
}
