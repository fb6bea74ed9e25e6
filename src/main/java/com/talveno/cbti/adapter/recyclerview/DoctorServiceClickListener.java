package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class DoctorServiceClickListener implements View.OnClickListener {
    final DoctorServiceAdapter.ViewHolder holder;
    final DoctorServiceAdapter adapter;

    DoctorServiceClickListener(DoctorServiceAdapter.ViewHolder holder, DoctorServiceAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The view tag must hold an Integer, and a null tag throws on unboxing.
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick((Integer) view.getTag());
        }
    }
}
