/*
 * Forwards a click to the adapter's item listener with the row position captured when this
 * listener was made, and does nothing if none is set.
 */
package com.talveno.cbti.packagelv.adapter;

import android.view.View;

 class PatientPrescribeClickListener implements View.OnClickListener {
    final PatientPrescribeOrderAdapterNew adapter;
    final int position;

    PatientPrescribeClickListener(PatientPrescribeOrderAdapterNew adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemClickListener != null){
            adapter.itemClickListener.onItemClick(position);
        }
    }
}
