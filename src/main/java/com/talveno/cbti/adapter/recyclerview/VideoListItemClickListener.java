/*
 * Sends a tapped video list row's bean to the adapter's onTestClick, doing nothing when no item
 * click listener is set.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.model.VideoMainModel;

class VideoListItemClickListener implements View.OnClickListener {
    final VideoListAdapter adapter;

    final VideoMainModel.ListsBean video;

    VideoListItemClickListener(VideoListAdapter adapter, VideoMainModel.ListsBean video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        // Shares itemClickListener with the test-button listener; the row passes the video alone.
        if (adapter.itemClickListener != null) {
            // The bean is the one captured at bind time, not looked up by position.
            adapter.itemClickListener.onTestClick(video);
        }
    }
}
