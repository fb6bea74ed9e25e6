package com.talveno.cbti.activity;

class VideoPlayerFinishListener implements com.shuyu.gsyvideoplayer.c.d_2 {
    final VideoPlayerActivity activity;

    VideoPlayerFinishListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int event, int first, int second, int third) {
        // Only event 99 closes the player screen; all other events are ignored.
        if (event == 99) {
            this.activity.finish();
        }
    }
}
