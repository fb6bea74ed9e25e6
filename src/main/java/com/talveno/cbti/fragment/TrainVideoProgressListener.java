package com.talveno.cbti.fragment;

import com.talveno.cbti.model.VideoClassModel;

class TrainVideoProgressListener implements fm.jiecao.jcvideoplayer_lib.ab {
    final VideoClassModel video;
    final TrainVideoDialogFragment fragment;

    TrainVideoProgressListener(TrainVideoDialogFragment fragment, VideoClassModel videoClassModel) {
        this.fragment = fragment;
        this.video = videoClassModel;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    // Reports the video as watched once half of it has played.
    @Override
    public void a(int progress, int max) {
        if (!this.fragment.endReported && progress >= max / 2) {
            this.fragment.reportPlayEnding(this.video.did);
            this.fragment.endReported = true;
        }
    }
}
