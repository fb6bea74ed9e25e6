/*
 * Forwards a banner tap to the adapter's item listener with the bound model. It then
 * smooth-scrolls the parent RecyclerView so the tapped banner moves into view.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talveno.cbti.MVP.model.ChoicenessBannerModel;

class BannerClickListener implements View.OnClickListener {

    final BannerRcyAdapter adapter;
    final ChoicenessBannerModel model;
    final BannerRcyAdapter.ViewHolder holder;
    final int position;

    BannerClickListener(BannerRcyAdapter adapter, ChoicenessBannerModel model, BannerRcyAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onBannerClick(model);
        }
        // The scroll runs even when no listener is set. It needs the holder's item view to sit
        // directly inside a RecyclerView, or this cast fails.
        RecyclerView recyclerview = (RecyclerView) holder.itemView.getParent();
        recyclerview.smoothScrollToPosition(position);
    }
}
