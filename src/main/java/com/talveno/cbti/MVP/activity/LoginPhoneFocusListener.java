/*
 * Colours the divider under the phone field by focus. While focused it uses
 * ViewCompat.MEASURED_STATE_MASK, whose value 0xFF000000 is opaque black as a colour; otherwise it
 * uses #C5C4CF.
 */
package com.talveno.cbti.MVP.activity;

import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.view.View;

class LoginPhoneFocusListener implements View.OnFocusChangeListener {
    final LoginActivity activity;

    LoginPhoneFocusListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.activity.divider_phone.setBackgroundColor(ViewCompat.MEASURED_STATE_MASK);
        } else {
            this.activity.divider_phone.setBackgroundColor(Color.parseColor("#C5C4CF"));
        }
    }
}
