/*
 * Empty handler; registering it makes a view clickable, so taps on it are consumed instead of
 * reaching views behind.
 */
package com.talveno.cbti.activity;

import android.view.View;

/**
 * 空事件消费点击事件
 */
class DoctorInfoEmptyClickListener implements View.OnClickListener {
  private final DoctorInfoActivity activity;

  DoctorInfoEmptyClickListener(DoctorInfoActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View v) {
  }
}
