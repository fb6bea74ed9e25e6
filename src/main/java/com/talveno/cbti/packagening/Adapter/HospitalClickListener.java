/*
 * Stores the tapped hospital's id as the adapter's checkedId, then passes the model to the
 * adapter's listener. Because of this order, the listener already sees the new checkedId when it
 * runs.
 */
package com.talveno.cbti.packagening.Adapter;

import android.view.View;

import com.talveno.cbti.packagening.entity.ChooseHospitalModel;

class HospitalClickListener implements View.OnClickListener {
  final ChoseHospitalRVAdapter adapter;

  final ChooseHospitalModel model;

  HospitalClickListener(ChoseHospitalRVAdapter adapter, ChooseHospitalModel model) {
    this.adapter = adapter;
    this.model = model;
  }

  @Override
  public void onClick(View view) {
    this.adapter.checkedId = this.model.getHospid();
    this.adapter.listener.onItemClick(this.model);
  }
}
