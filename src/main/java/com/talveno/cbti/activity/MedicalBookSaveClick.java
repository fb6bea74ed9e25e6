/*
 * Save button of the unsaved-record dialog: runs saveRecord on the activity reached through the
 * MedicalBookBackConfirmClick that built the dialog.
 */
package com.talveno.cbti.activity;

import android.view.View;

class MedicalBookSaveClick implements View.OnClickListener {
  final MedicalBookBackConfirmClick parentListener;

  MedicalBookSaveClick(MedicalBookBackConfirmClick listener) {
    this.parentListener = listener;
  }

  @Override
  public void onClick(View view) {
    this.parentListener.activity.saveRecord();
  }
}
