package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class DoctorPrivilegeClickListener implements View.OnClickListener {
    final DoctorPrivilegeAdapter.ViewHolder holder;
    final DoctorPrivilegeAdapter adapter;

    DoctorPrivilegeClickListener(DoctorPrivilegeAdapter.ViewHolder holder, DoctorPrivilegeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Uses holder.adapter rather than the adapter field. The view tag must hold an Integer,
        // and a null tag throws on unboxing.
        if (holder.adapter.onItemClickListener != null) {
            holder.adapter.onItemClickListener.onItemClick((Integer) view.getTag());
        }
    }
}
