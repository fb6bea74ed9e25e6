/*
 * Leaves MedicalBookDetialActivity with no prompt by passing the activity to its own
 * removeActivity when the back view is tapped.
 */
package com.talveno.cbti.activity;

import android.view.View;

class MedicalBookBackClick implements View.OnClickListener {
  final MedicalBookDetialActivity activity;

  MedicalBookBackClick(MedicalBookDetialActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.removeActivity(this.activity);
  }
}
