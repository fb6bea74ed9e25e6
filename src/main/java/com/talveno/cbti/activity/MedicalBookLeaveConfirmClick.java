/*
 * Confirm button of the unsaved-record dialog: removes MedicalBookDetialActivity through the
 * activity held by the MedicalBookBackConfirmClick that built the dialog.
 */
package com.talveno.cbti.activity;

import android.view.View;

class MedicalBookLeaveConfirmClick implements View.OnClickListener {
  final MedicalBookBackConfirmClick parentListener;

  MedicalBookLeaveConfirmClick(MedicalBookBackConfirmClick listener) {
    this.parentListener = listener;
  }

  @Override
  public void onClick(View view) {
    this.parentListener.activity.removeActivity(parentListener.activity);
  }
}
