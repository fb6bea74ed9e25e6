/*
 * Reports a tap on a tips detail row by the holder's current adapter position, skipping it when no
 * item click listener is set.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class TrainVideoTipsDetailClickListener implements View.OnClickListener {
    final TrainVideoTipsDetailAdapter adapter;

    final TrainVideoTipsDetailAdapter.ViewHolder holder;

    TrainVideoTipsDetailClickListener(TrainVideoTipsDetailAdapter adapter, TrainVideoTipsDetailAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            // The view is not passed, only the position.
            adapter.itemClickListener.onItemClick(holder.getAdapterPosition());
        }
    }
}
