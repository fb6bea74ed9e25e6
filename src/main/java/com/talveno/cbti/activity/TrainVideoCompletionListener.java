package com.talveno.cbti.activity;

import com.talveno.cbti.model.VideoMainModel;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.PlaybackListener;

class TrainVideoCompletionListener implements PlaybackListener {
    final TrainVideoActivity activity;
    final VideoMainModel.ListsBean bean;

    TrainVideoCompletionListener(TrainVideoActivity activity, VideoMainModel.ListsBean bean) {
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
            // Same rule as the progress listener: one request per isLoaded cycle, at half of the
            // integer duration.
            activity.requestPlayUrl(bean.did + "", bean.playtype);
            activity.isLoaded=true;
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onComplete() {
        // Calls backPress() before hiding the panel; the progress listener only hides it.
        JCVideoPlayer.backPress();
        activity.hideVideoPanel();
    }
}
