/*
 * Runs the activity's saveRecord when its view is tapped; MedicalBookRefreshClickOne does exactly
 * the same.
 */
package com.talveno.cbti.activity;

import android.view.View;

class MedicalBookRefreshClickTwo implements View.OnClickListener {
  final MedicalBookDetialActivity activity;

  MedicalBookRefreshClickTwo(MedicalBookDetialActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.saveRecord();
  }
}
