/*
 * Handles a tap on a doctor row. It marks that row's position as selected and redraws the whole
 * list so the old tick disappears. It then reports the position to the selection listener, if one
 * is registered.
 */
package com.talveno.cbti.packagening.Adapter;

import android.view.View;

class SelectDoctorClickListener implements View.OnClickListener {
  final MedicalRecordDoctorAdapter2 adapter;
  final int position;
  SelectDoctorClickListener(MedicalRecordDoctorAdapter2 adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
  @Override
  public void onClick(View view) {
    this.adapter.selectedPosition = this.position;
    this.adapter.notifyDataSetChanged();
    if (this.adapter.selectionListener != null)
      this.adapter.selectionListener.onDoctorSelected(this.position); 
  }
}
