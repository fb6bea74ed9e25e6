/*
 * Receives the date picked in a TimePickerView and shows it in the activity's tv_birth field
 * through setFieldText, formatted with whatever SimpleDateFormat pattern the constructor was
 * given.
 */
package com.talveno.cbti.MVP.activity;

import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

class BirthSelectListener implements TimePickerView.OnTimeSelectListener {
  final WskxPersonalInfoActivity activity;

  final SimpleDateFormat format;

  BirthSelectListener(WskxPersonalInfoActivity activity, SimpleDateFormat format) {
    this.activity = activity;
    this.format = format;
  }

  @Override
  public void onTimeSelect(Date date) {
    activity.setFieldText(activity.tv_birth, format.format(date));
  }
}
