/*
 * Opens the revisit step screen for a tapped prescription order, passing the flag true and the
 * step "step4". The order's revisitid is looked up in the list captured at construction.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.MVP.activity.MedicalRevisitStepActivity;
import com.talveno.cbti.MVP.model.PatientPrescribeListModel;
import com.talveno.cbti.adapter.recyclerview.PatientPrescribeOrderAdapter;

import java.util.List;

class PatientPrescribeOrderItemClickListener implements PatientPrescribeOrderAdapter.ItemClickListener {
  final List orders;

  final PatientPrescribeListFragment fragment;

  PatientPrescribeOrderItemClickListener(PatientPrescribeListFragment fragment, List orders) {
    this.fragment = fragment;
    this.orders = orders;
  }

  @Override
  public void onItemClick(int position) {
    // Each element is cast to PatientPrescribeListModel, so the list must hold only that type or
    // the cast throws.
    MedicalRevisitStepActivity.start(fragment.getHostContext(), true,"step4",((PatientPrescribeListModel)orders.get(
        position)).revisitid);
  }
}
