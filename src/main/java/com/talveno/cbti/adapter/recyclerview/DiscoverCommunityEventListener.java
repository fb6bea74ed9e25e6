/*
 * Receives the per-row events raised by CommunityViewHolder for the discover list and turns them
 * into calls on the DiscoverAdapter's clickListener. Video, like and comment events arrive with
 * adapter positions, which are shifted into communityList indices to fetch the model. Keyword
 * events pass their position through unchanged. Every event is dropped while clickListener is
 * null.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.viewholder.CommunityViewHolder;
import com.talveno.cbti.model.DiscoverCommunityModel;

class DiscoverCommunityEventListener implements CommunityViewHolder.CommunityEventListener {
    final DiscoverAdapter adapter;

    DiscoverCommunityEventListener(DiscoverAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onVideoClick(View view, int position) {
        if (adapter.clickListener != null) {
            // This uses the same offset as row clicks: the adapter position minus the headers, the
            // recommend section and one extra row. For example, 6-1-2-1 = 2. The model's video url
            // and name are then passed on.
            int relPosition = position - adapter.headerViews.size() - adapter.getRecommendSectionSize() - 1;
            DiscoverCommunityModel model = adapter.communityList.get(relPosition);
            adapter.clickListener.onLinkClick(view, model.videourl, model.videoname);
        }
    }

    @Override
    public void onKeywordClick(int position, String keyword) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onSectionClick(position, keyword);
        }
    }

    @Override
    public void onLikeClick(View view, int position) {
        if (adapter.clickListener != null) {
            int relPosition = position - adapter.headerViews.size() - adapter.getRecommendSectionSize() - 1;
            DiscoverCommunityModel model = adapter.communityList.get(relPosition);
            // The receiver gets the model plus the original adapter position, not relPosition.
            adapter.clickListener.onCommunityItemClick(view, model, position);
        }
    }

    @Override
    public void onCommentClick(View view, int position) {
        if (adapter.clickListener != null) {
            int relPosition = position - adapter.headerViews.size() - adapter.getRecommendSectionSize() - 1;
            DiscoverCommunityModel model = adapter.communityList.get(relPosition);
            // The comment event sends only the view and the model, with no position.
            adapter.clickListener.onCommunityClick(view, model);
        }
    }
}
