/*
 * Passes the doctor model captured when the row was bound to the adapter's item-click listener
 * whenever the row is tapped.
 */
package com.talveno.cbti.packagening.Adapter;

import android.view.View;

import com.talveno.cbti.model.DoctorInfoModel;

class DoctorClickListener implements View.OnClickListener {
  final ChoseDoctorRVAdapter adapter;

  final DoctorInfoModel model;

  DoctorClickListener(ChoseDoctorRVAdapter adapter, DoctorInfoModel model) {
    this.adapter = adapter;
    this.model = model;
  }

  @Override
  public void onClick(View view) {
    this.adapter.listener.onItemClick(this.model);
  }
}
