/*
 * Task that records a fixed index as the activity's currentIndex before asking the activity to
 * play the video at that same index.
 */
package com.talveno.cbti.activity;

class TrainVideoSelectRunnable implements Runnable {
    final TrainVideoActivity activity;
    final int index;

    TrainVideoSelectRunnable(TrainVideoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        activity.currentIndex = index;
        activity.playVideoAt(index);
    }
}
