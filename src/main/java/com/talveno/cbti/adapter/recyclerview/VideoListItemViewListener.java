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
        // Uses the same itemClickListener as the item listener, with the clicked view as well.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, video);
        }
    }
}
