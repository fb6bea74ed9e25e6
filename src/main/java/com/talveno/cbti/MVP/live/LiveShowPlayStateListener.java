/*
 * Keeps the presenter's music in step with the live video in LiveShowFragment. A player pause
 * pauses the presenter, and a player start plays musicUrl through presenter.play. Both act only
 * while a settings view exists and reports music on, and retry events are ignored.
 */
package com.talveno.cbti.MVP.live;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

class LiveShowPlayStateListener implements AliyunVodPlayerView.OnPlayStateChangeListener {
    final LiveShowFragment fragment;

    LiveShowPlayStateListener(final LiveShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPause() {
        if (fragment.liveRoomSettingView != null && fragment.liveRoomSettingView.isMusicOn()) {
            fragment.presenter.pause();
        }
    }

    @Override
    public void onStart() {
        if (fragment.liveRoomSettingView != null && fragment.liveRoomSettingView.isMusicOn()) {
            fragment.presenter.play(fragment.musicUrl);
        }
    }

    @Override
    public void onReTry(boolean pullIsSuccessed) {

    }
}
