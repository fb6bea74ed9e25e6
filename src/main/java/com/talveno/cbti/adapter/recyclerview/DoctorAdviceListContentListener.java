/*
 * Bridges clicks in a nested content list to DoctorAdviceListAdapter's clickListener, reporting
 * the outer row rather than the inner item.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class DoctorAdviceListContentListener implements DoctorAdviceContentAdapter.ContentItemClickListener {
    final DoctorAdviceListAdapter adapter;
    final DoctorAdviceListAdapter.ViewHolder holder;
    final int position;

    DoctorAdviceListContentListener(DoctorAdviceListAdapter adapter, DoctorAdviceListAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onItemClick(View v, int position) {
        if (adapter.clickListener != null) {
            // This sends this.position, the row position captured at construction, rather than the
            // inner parameter of the same name. The inner view is replaced by holder.rootView.
            adapter.clickListener.onItemClick(holder.rootView,this.position);
        }
    }
}
