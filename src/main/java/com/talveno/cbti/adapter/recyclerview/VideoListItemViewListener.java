package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.model.VideoMainModel;

class VideoListItemViewListener implements View.OnClickListener {
    final VideoListAdapter adapter;

    final VideoMainModel.ListsBean video;

    VideoListItemViewListener(VideoListAdapter adapter, VideoMainModel.ListsBean video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        // Uses the same itemClickListener as the item listener; the test button calls onTestClick.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onTestClick(video);
        }
    }
}
