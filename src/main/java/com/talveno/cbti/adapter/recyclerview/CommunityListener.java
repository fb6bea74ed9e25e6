/*
 * Adapts the community view holder's event callbacks to the adapter's separate listeners, one per
 * action, each optional: a missing listener makes that action a silent no-op.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.viewholder.CommunityViewHolder;
import com.talveno.cbti.model.DiscoverCommunityModel;

class CommunityListener implements CommunityViewHolder.CommunityEventListener {
    final CommunityAdapter adapter;

    CommunityListener(CommunityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onVideoClick(View view, int position) {
        if (adapter.itemClickListener != null) {
            // Only the video URL and name of the row's model reach the listener, looked up by the
            // position the holder reports.
            DiscoverCommunityModel model = adapter.communities.get(position);
            adapter.itemClickListener.onItemAction(view, model.videourl, model.videoname);
        }
    }

    @Override
    public void onKeywordClick(int position, String categoryid) {
        if (adapter.topicClickListener != null) {
            // The category id from the holder is forwarded untouched alongside the position.
            adapter.topicClickListener.onTopicClick(position, categoryid);
        }
    }

    @Override
    public void onLikeClick(View view, int position) {
        if (adapter.dzClickListener != null) {
            adapter.dzClickListener.onDzClick(view, position);
        }
    }

    @Override
    public void onCommentClick(View view, int position) {
        if (adapter.plClickListener != null) {
            adapter.plClickListener.onPlClick(view, position);
        }
    }
}
