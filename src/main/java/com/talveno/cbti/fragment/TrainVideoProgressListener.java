/*
 * One instance is made per loadVideo call and bound to that video; only progress updates do
 * anything.
 */
package com.talveno.cbti.fragment;

import com.talveno.cbti.model.VideoClassModel;

class TrainVideoProgressListener implements fm.jiecao.jcvideoplayer_lib.PlaybackListener {
    final VideoClassModel video;
    final TrainVideoDialogFragment fragment;

    TrainVideoProgressListener(TrainVideoDialogFragment fragment, VideoClassModel videoClassModel) {
        this.fragment = fragment;
        this.video = videoClassModel;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError() {
    }

    // Reports the video as watched once half of it has played.
    @Override
    public void onProgress(int progress, int max) {
        // endReported lives on the fragment, so all these listeners share it; max / 2 is integer
        // division, so max 301 fires at 150, and max 0 fires at once.
        if (!this.fragment.endReported && progress >= max / 2) {
            this.fragment.reportPlayEnding(this.video.did);
            this.fragment.endReported = true;
        }
    }
}
