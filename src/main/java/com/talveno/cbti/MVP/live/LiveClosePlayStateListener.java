/*
 * Keeps the presenter's music in step with the video in LiveCloseFragment. A player pause pauses
 * the presenter, and a player start plays musicPath through playDid. Both act only while a
 * settings view exists and reports music on, and retries are ignored.
 */
package com.talveno.cbti.MVP.live;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

class LiveClosePlayStateListener implements AliyunVodPlayerView.OnPlayStateChangeListener {
    final LiveCloseFragment fragment ;

    LiveClosePlayStateListener(final LiveCloseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPause() {
        if (fragment.liveCloseSettingView != null && fragment.liveCloseSettingView.isMusicOn()) {
            fragment.presenter.pause();
        }
    }

    @Override
    public void onStart() {
        if (fragment.liveCloseSettingView != null && fragment.liveCloseSettingView.isMusicOn()) {
            fragment.presenter.playDid(fragment.musicPath);
        }
    }

    @Override
    public void onReTry(boolean pullIsSuccessed) {

    }
}
