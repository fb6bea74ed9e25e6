/*
 * When the Aliyun player finishes a video in LiveCloseFullFragment, the presenter is paused and
 * stopPlayback2 is called. The fragment then returns to its cover layout, with the video, no-data
 * and settings cover views hidden.
 */
package com.talveno.cbti.MVP.live;

import android.view.View;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;

class LiveCloseFullCompletionListener implements IAliyunVodPlayer.OnCompletionListener {
    final LiveCloseFullFragment fragment ;

    LiveCloseFullCompletionListener(final LiveCloseFullFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion() {
        fragment.presenter.pause();
        fragment.presenter.stopPlayback2();
        fragment.coverLayout.setVisibility(View.VISIBLE);
        fragment.videoView.setVisibility(View.GONE);
        fragment.viewNoData.setVisibility(View.GONE);
        fragment.closeSettingCover.setVisibility(View.GONE);

    }
}
