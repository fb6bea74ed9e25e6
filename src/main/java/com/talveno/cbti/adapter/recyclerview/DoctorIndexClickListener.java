/*
 * Turns a click on a doctor row into a call to onDoctorSelected with that doctor's id, looked up
 * in the adapter's items.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.viewholder.DoctorItemViewHolder;
import com.talveno.cbti.model.DoctorInfoModel;

class DoctorIndexClickListener implements View.OnClickListener {
    final DoctorAskIndexAdapter adapter;
    final DoctorItemViewHolder holder;

    DoctorIndexClickListener(DoctorAskIndexAdapter adapter, DoctorItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // Clicks are skipped when the holder has no position (-1) or no listener is set.
        if (position != -1 && adapter.clickListener != null) {
            // Items start after the header views. With 1 header and adapter position 4,
            // items.get(3) is used.
            int relPos = position - adapter.headerViews.size();
            DoctorInfoModel doctor = adapter.items.get(relPos);
            adapter.clickListener.onDoctorSelected(doctor.getDoctorid());
        }
    }
}
