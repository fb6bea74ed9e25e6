/*
 * Starts playback when an unlocked entry in the video player's list is tapped, and reports the
 * start to the fragment's host.
 */
package com.talveno.cbti.fragment;

import android.view.View;

import com.talveno.cbti.model.VideoClassModel;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class SimpleVideoItemClickListener implements JCVideoPlayer.OnItemClickListener {
    final SimpleVideoFragment fragment;
    final ArrayList videoList;

    SimpleVideoItemClickListener(SimpleVideoFragment fragment, ArrayList arrayList) {
        this.fragment = fragment;
        this.videoList = arrayList;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the list given at construction, which must hold VideoClassModel
        // items in the player's order.
        VideoClassModel videoClassModel = (VideoClassModel) this.videoList.get(position);
        // Only "N" counts as unlocked; taps on entries with any other value are ignored, and a
        // null locked field throws.
        if (videoClassModel.locked.equals("N")) {
            this.fragment.startPlayVideo(videoClassModel.did);
            Map<String, String> tracks = new HashMap();
            tracks.put("dataid", videoClassModel.did);
            if (this.fragment.host != null) {
                this.fragment.host.onVideoStart("video", tracks);
            }
        }
    }
}
