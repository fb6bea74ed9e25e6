/*
 * Switches the training video dialog to a tapped list entry, if it is unlocked, and reports the
 * switch as a "video" event.
 */
package com.talveno.cbti.fragment;

import android.view.View;

import com.talveno.cbti.model.VideoClassModel;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.HashMap;
import java.util.Map;

class TrainVideoItemClickListener implements JCVideoPlayer.OnItemClickListener {
    final TrainVideoDialogFragment fragment;

    TrainVideoItemClickListener(TrainVideoDialogFragment trainVideoDialogFragment) {
        this.fragment = trainVideoDialogFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        VideoClassModel videoClassModel = this.fragment.videoList.get(position);
        if (videoClassModel.locked.equals("N")) {
            // The old mark is cleared before currentIndex moves, so only one entry stays checked:
            // from 0, tapping 2 unmarks 0, sets 2, and loadVideo marks 2.
            this.fragment.videoList.get(this.fragment.currentIndex).isCheck = false;
            this.fragment.currentIndex = position;
            this.fragment.loadVideo(position);
            Map<String, String> tracks = new HashMap();
            tracks.put("dataid", videoClassModel.did);
            // tracker is null before onCreateDialog runs, so the event is then skipped.
            if (this.fragment.tracker != null) {
                this.fragment.tracker.reportEvent(this.fragment.getActivity(), "video", tracks);
            }
        }
    }
}
