/*
 * Shows a dialog warning that the medical record is unsaved and asking whether to leave; its save
 * button calls saveRecord and its confirm button removes the activity.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.view.dialog.CommonAlertDialog;

class MedicalBookBackConfirmClick implements View.OnClickListener {
  final MedicalBookDetialActivity activity;

  MedicalBookBackConfirmClick(MedicalBookDetialActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Both button listeners receive this listener and reach the activity through its activity
    // field.
    new CommonAlertDialog(activity, 2)
      .build()
      .setMessage("病例未保存，确定要离开吗？")
      .setNegativeButton("保存", new MedicalBookSaveClick(this))
      .setPositiveButton("确定", new MedicalBookLeaveConfirmClick(this))
      .show();
  }
}
