/*
 * When the full-screen player finishes its media, tells the presenter to stop, the same call made
 * when the player is paused.
 */
package com.talveno.cbti.MVP.live;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;

class FullPlayerCompletionListener implements IAliyunVodPlayer.OnCompletionListener {
    final LiveShowFullFragment owner;

    FullPlayerCompletionListener(LiveShowFullFragment liveShowFullFragment) {
        this.owner = liveShowFullFragment;
    }

    public void onCompletion() {
        this.owner.presenter.stop();
    }
}
