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
        // The view tag must hold an Integer, and a null tag throws on unboxing.
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick((Integer) view.getTag());
        }
    }
}
