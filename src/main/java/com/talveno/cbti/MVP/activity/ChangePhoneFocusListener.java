/*
 * Colours the divider under the phone field by focus. It is black while the field is focused and a
 * fixed second colour once focus is lost.
 */
package com.talveno.cbti.MVP.activity;

import android.graphics.Color;
import android.view.View;

import com.talveno.cbti.view.PhoneEditText;

class ChangePhoneFocusListener implements PhoneEditText.OnFocusChangedListener {
    final ChangePhoneActivity activity;

    ChangePhoneFocusListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            // 获取焦点,颜色变黑
            activity.divider_phone.setBackgroundColor(Color.BLACK);
        } else {
            // 失去焦点,颜色变灰
            activity.divider_phone.setBackgroundColor(Color.parseColor("#C5C4CF"));
        }
    }
}
