/*
 * Item click handler for comment rows in VideoDetailCommentAdapter; it receives the tapped
 * position but performs no action.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.adapter.recyclerview.VideoDetailCommentAdapter;

class VideoCommentClickListener implements VideoDetailCommentAdapter.OnItemDZClickListener {
    final VideoDetailActivity activity;

    VideoCommentClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDZClick(int position) {

    }
}
