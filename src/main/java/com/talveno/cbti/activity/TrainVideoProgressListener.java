package com.talveno.cbti.activity;

import com.talveno.cbti.model.VideoMainModel;

import fm.jiecao.jcvideoplayer_lib.PlaybackListener;

class TrainVideoProgressListener implements PlaybackListener {
    final TrainVideoActivity activity;
    final VideoMainModel.ListsBean bean;

    TrainVideoProgressListener(TrainVideoActivity activity, VideoMainModel.ListsBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int progress, int duration) {
        // reported once, after half of the video has played
        if (!activity.isLoaded&&progress>=duration/2){
            // isLoaded is set after the request so later ticks skip it. Integer division applies:
            // a duration of 61 gives 30, and a duration of 0 passes at progress 0.
            activity.requestPlayUrl(bean.did + "", bean.playtype);
            activity.isLoaded=true;
        }
    }

    @Override
    public void onError() {
    }

    @Override
    public void onComplete() {
        // Only hides the panel; the completion listener also calls backPress() first.
        activity.hideVideoPanel();
    }
}
