/*
 * Turns a click on a doctor row into a call to the adapter's listener with that doctor's id. The
 * holder's position is read at click time, not when the row was bound.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talveno.cbti.adapter.recyclerview.viewholder.HospitalizeDoctorItemViewHolder;
import com.talveno.cbti.model.DoctorInfoModel;

/**
 * 住院列表 医生 点击监听器
 */
class HospitalizeDoctorClickListener implements View.OnClickListener {

    final HospitalizeAdapter adapter;
    final HospitalizeDoctorItemViewHolder holder;

    HospitalizeDoctorClickListener(HospitalizeAdapter adapter, HospitalizeDoctorItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && adapter.listener != null) {
            // Adapter positions count header rows first, so with 2 headers, adapter position 3
            // maps to items index 1.
            position -= adapter.headerViews.size();
            DoctorInfoModel model = adapter.items.get(position);
            adapter.listener.onItemClick(model.getDoctorid());
        }
    }
}
