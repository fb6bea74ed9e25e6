/*
 * Passes a click on a prescribe order row to the adapter's onItemClickListener, using the position
 * captured when the listener was built.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class DoctorPrescribeClickListener implements View.OnClickListener {
    final DoctorPrescribeOrderAdapter adapter;
    final int position;

    DoctorPrescribeClickListener(DoctorPrescribeOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens while onItemClickListener is null.
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(position);
        }
    }
}
