/*
 * Forwards a tap on a prescription order row to the adapter's itemClickListener with the position
 * fixed at bind time. The clicked view is not passed on.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class PatientPrescribeOrderClickListener implements View.OnClickListener {

    final PatientPrescribeOrderAdapter adapter;
    final int position;

    PatientPrescribeOrderClickListener(PatientPrescribeOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(position);
        }
    }
}
