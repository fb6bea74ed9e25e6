/*
 * Forwards a click on a DoctorAdviceAdapter item to its clickListener, passing the clicked view
 * and the holder position read at click time.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class DoctorAdviceItemClickListener implements View.OnClickListener {
    final DoctorAdviceAdapter adapter;
    final RecyclerView.ViewHolder holder;

    DoctorAdviceItemClickListener(DoctorAdviceAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            // The position is taken at click time, so moves since binding are reflected. A -1
            // NO_POSITION value is passed on unchanged.
            int position = holder.getAdapterPosition();
            adapter.clickListener.onItemClick(v, position);
        }
    }
}
