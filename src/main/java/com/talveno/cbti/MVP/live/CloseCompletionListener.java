/*
 * When playback on the close screen finishes, stops both presenter playback paths and swaps the
 * video view for the cover layout. It also hides the no-data and settings-cover views.
 */
package com.talveno.cbti.MVP.live;

import android.view.View;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;

class CloseCompletionListener implements IAliyunVodPlayer.OnCompletionListener {
    final LiveCloseFragment owner;

    CloseCompletionListener(LiveCloseFragment liveCloseFragment) {
        this.owner = liveCloseFragment;
    }

    public void onCompletion() {
        this.owner.presenter.stopPlayback2();
        this.owner.presenter.stopPlayback();
        // GONE rather than INVISIBLE, so the hidden views take no layout space.
        this.owner.coverLayout.setVisibility(View.VISIBLE);
        this.owner.videoView.setVisibility(View.GONE);
        this.owner.viewNoData.setVisibility(View.GONE);
        this.owner.closeSettingCover.setVisibility(View.GONE);
    }
}
