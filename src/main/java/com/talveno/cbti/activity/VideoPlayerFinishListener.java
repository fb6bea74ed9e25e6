package com.talveno.cbti.activity;

class VideoPlayerFinishListener implements com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener {
    final VideoPlayerActivity activity;

    VideoPlayerFinishListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
        // Only progress 99 closes the player screen; all other values are ignored.
        if (progress == 99) {
            this.activity.finish();
        }
    }
}
