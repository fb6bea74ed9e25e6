/*
 * Reports a click on a doctor advice row to the adapter's clickListener, passing the clicked view
 * and the holder's adapter position.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class DoctorAdviceClickListener implements View.OnClickListener {
    final DoctorAdviceAdapter adapter;
    final RecyclerView.ViewHolder holder;

    DoctorAdviceClickListener(DoctorAdviceAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener != null) {
            // The position is read when clicked rather than at bind time, so later inserts or
            // removals are reflected. A -1 NO_POSITION value is forwarded unchanged.
            int position = holder.getAdapterPosition();
            adapter.clickListener.onItemClick(view, position);
        }
    }
}
