/*
 * Relays a child video selection to the train video adapter's listener, forwarding only the
 * VideoClassModel.
 */
package com.talveno.cbti.adapter.recyclerview;

import com.talveno.cbti.model.VideoClassModel;

class TrainVideoSelectListener implements TrainVideoChildAdapter.ChildItemClickListener {
    final TrainVideoAdapter adapter;

    TrainVideoSelectListener(TrainVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(String ids, String videourl, String videoname, String images, VideoClassModel video) {
        if (adapter.videoClickListener != null) {
            // The ids, url, name and images arguments are dropped here.
            adapter.videoClickListener.onVideoClick(video);
        }
    }
}
