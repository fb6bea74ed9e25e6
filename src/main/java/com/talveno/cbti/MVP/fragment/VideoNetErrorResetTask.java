/*
 * Switches the network-error area from its loading state back to its retry state: the circle's
 * animation is cleared, the circle and loading text are hidden, and the retry and error message
 * views are shown.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

class VideoNetErrorResetTask implements Runnable {

    final VideoFragment videoFragment;

    VideoNetErrorResetTask(VideoFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    @Override
    public void run() {
        // If any of the four views is null the task returns without touching the others, avoiding
        // a half-switched state.
        if (videoFragment.tvNoDataClick == null || videoFragment.tvNetErrorMsg == null ||
                videoFragment.tvNetErrorLoadingMsg == null || videoFragment.imgNetErrorCircle == null) {
            return;
        }
        videoFragment.imgNetErrorCircle.clearAnimation();
        videoFragment.tvNetErrorLoadingMsg.setVisibility(View.GONE);
        videoFragment.imgNetErrorCircle.setVisibility(View.GONE);
        videoFragment.tvNoDataClick.setVisibility(View.VISIBLE);
        videoFragment.tvNetErrorMsg.setVisibility(View.VISIBLE);

    }
}
