/*
 * Row click handler that forwards the clicked row's position to the popup's item listener, doing
 * nothing when no listener is set.
 */
package com.talveno.cbti.view.popup;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final ListPopup.ItemAdapter adapter;
    final ListPopup.ViewHolder holder;

    ItemClickListener(ListPopup.ItemAdapter itemAdapter, ListPopup.ViewHolder viewHolder) {
        this.adapter = itemAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listPopup.onItemClickListener != null){
            // The position is read at click time, not at bind time, so it follows later moves;
            // during a layout update it can be RecyclerView.NO_POSITION (-1).
            adapter.listPopup.onItemClickListener.onItemClick(holder.getAdapterPosition());
        }
    }
}
