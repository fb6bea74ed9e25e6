/*
 * Runs the activity's saveRecord when its view is tapped; MedicalBookRefreshClickTwo does exactly
 * the same.
 */
package com.talveno.cbti.activity;

import android.view.View;

class MedicalBookRefreshClickOne implements View.OnClickListener {
  final MedicalBookDetialActivity activity;

  MedicalBookRefreshClickOne(MedicalBookDetialActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.saveRecord();
  }
}
