/*
 * Takes the date chosen in a time picker and writes it into the birth field as formatted by the
 * activity's formatDate. It then sets the field's text colour to black.
 */
package com.talveno.cbti.activity;

import android.graphics.Color;
import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;

class PhoneBirthPickerListener implements TimePickerView.OnTimeSelectListener {
    final PhonePersonInfoActivity activity;

    PhoneBirthPickerListener(PhonePersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        this.activity.tv_user_info_birth.setText(this.activity.formatDate(date));
        this.activity.tv_user_info_birth.setTextColor(Color.BLACK);
    }
}
