/*
 * Ends the pull-to-refresh animation on the video refresh layout, doing nothing when the layout
 * field is null.
 */
package com.talveno.cbti.MVP.fragment;

class VideoRefreshFinishTask implements Runnable {

    final VideoFragment videoFragment;

    VideoRefreshFinishTask(VideoFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    @Override
    public void run() {
        if (videoFragment.videoTrefresh != null) {
            videoFragment.videoTrefresh.finishRefreshing();
        }
    }
}
