/*
 * Resets the bottom panel each time the player switches between full and small screen mode. isFull
 * is ignored, so both directions act the same.
 */
package com.talveno.cbti.MVP.live;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

class FullScreenModeListener implements AliyunVodPlayerView.OnFullSmallClick {
    final LiveShowFullFragment owner;

    FullScreenModeListener(LiveShowFullFragment liveShowFullFragment) {
        this.owner = liveShowFullFragment;
    }

    @Override
    public void onTargetModeChange(boolean isFull) {
        this.owner.bottomPanel.resetPanel();
    }
}
