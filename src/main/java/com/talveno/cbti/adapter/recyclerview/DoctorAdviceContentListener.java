/*
 * Bridges clicks on items of a nested DoctorAdviceContentAdapter to the outer DoctorAdviceAdapter,
 * so a click inside the content list counts as a click on the whole row.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class DoctorAdviceContentListener implements DoctorAdviceContentAdapter.ContentItemClickListener {
    final DoctorAdviceAdapter adapter;
    final DoctorAdviceAdapter.ViewHolder holder;

    DoctorAdviceContentListener(DoctorAdviceAdapter adapter, DoctorAdviceAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onItemClick(View v, int position) {
        if (adapter.clickListener != null) {
            int pos = holder.getAdapterPosition();
            // The inner view and index are ignored. The outer holder's rootView and its current
            // adapter position are reported instead.
            adapter.clickListener.onItemClick(holder.rootView, pos);
        }
    }
}
