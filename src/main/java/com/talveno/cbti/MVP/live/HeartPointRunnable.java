/*
 * Adds a heart at the like button's position. It is meant to be posted to run later on the UI
 * thread.
 */
package com.talveno.cbti.MVP.live;

class HeartPointRunnable implements Runnable {
    final LiveShowFullFragment owner;

    HeartPointRunnable(LiveShowFullFragment liveShowFullFragment) {
        this.owner = liveShowFullFragment;
    }

    public void run() {
        int[] location = this.owner.bottomPanel.getLikeButtonLocation();
        // Skips the heart once heartLayout is null, as it becomes after unbind. The button
        // location is still read first.
        if (this.owner.heartLayout != null) {
            this.owner.heartLayout.addHeartAt(location[0], location[1]);
        }
    }
}
