/*
 * Sends a tapped tip's view and current adapter position to the item click listener, if one is
 * set.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class TrainVideoTipsClickListener implements View.OnClickListener {
    final TrainVideoTipsAdapter adapter;

    final TrainVideoTipsAdapter.ViewHolder holder;

    TrainVideoTipsClickListener(TrainVideoTipsAdapter adapter, TrainVideoTipsAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            // Position is read per click, so it follows list changes since binding.
            adapter.itemClickListener.onItemClick(v, holder.getAdapterPosition());
        }
    }
}
