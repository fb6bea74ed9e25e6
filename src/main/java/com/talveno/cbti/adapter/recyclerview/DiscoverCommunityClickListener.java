/*
 * Maps a click on a community row of the discover list back to its DiscoverCommunityModel and
 * hands that model to the adapter's clickListener.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.viewholder.CommunityViewHolder;
import com.talveno.cbti.model.DiscoverCommunityModel;

class DiscoverCommunityClickListener implements View.OnClickListener {
    final DiscoverAdapter adapter;
    final CommunityViewHolder holder;

    DiscoverCommunityClickListener(DiscoverAdapter adapter, CommunityViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time. A value of -1 (RecyclerView.NO_POSITION, such as
        // during a pending layout or after removal) skips the click.
        int adapterPosition = holder.getAdapterPosition();
        if (adapter.clickListener != null&&adapterPosition!=-1) {
            // Community items follow the header views, the recommend section and one more row.
            // With 2 headers, a recommend section of 3 and adapter position 7, the index is
            // 7-2-3-1 = 1.
            int relPosition = adapterPosition - adapter.headerViews.size() - adapter.getRecommendSectionSize() - 1;
            DiscoverCommunityModel model = adapter.communityList.get(relPosition);
            adapter.clickListener.onCommunitySelected(model);
        }
    }
}
