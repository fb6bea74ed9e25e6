/*
 * Adds one heart in a random colour to the fragment's heart layout.
 */
package com.talveno.cbti.MVP.live;

import android.graphics.Color;

class HeartColorRunnable implements Runnable {
    final LiveShowFragment owner;

    HeartColorRunnable(LiveShowFragment liveShowFragment) {
        this.owner = liveShowFragment;
    }

    public void run() {
        // nextInt(255) yields 0 to 254, so no channel ever reaches full 255.
        this.owner.heartLayout.addHeart(Color.rgb(this.owner.random.nextInt(255), this.owner.random.nextInt(255), this.owner.random.nextInt(255)));
    }
}
