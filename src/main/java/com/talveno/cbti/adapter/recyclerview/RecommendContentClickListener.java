/*
 * Maps a click on a recommend row of the discover list to its DiscoverRecommendModel and passes
 * that model to the adapter's clickListener.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.viewholder.RecommendContentViewHolder;
import com.talveno.cbti.model.DiscoverRecommendModel;

class RecommendContentClickListener implements View.OnClickListener {
    final DiscoverAdapter adapter;
    final RecommendContentViewHolder holder;

    RecommendContentClickListener(DiscoverAdapter adapter, RecommendContentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int adapterPosition = holder.getAdapterPosition();
        // Nothing happens when the holder has no position (-1) or when no listener is set.
        if (adapterPosition!=-1)
        if (adapter.clickListener != null) {
            // Recommend items sit after the headers and one extra row. With 2 headers and adapter
            // position 3, the code uses recommendList.get(0).
            int relPosition = adapterPosition - adapter.headerViews.size() - 1;
            DiscoverRecommendModel model = adapter.recommendList.get(relPosition);
            adapter.clickListener.onRecommendSelected(model);
        }
    }
}
