/*
 * Mirrors video playback onto the live room's music. While the setting view exists and music is
 * switched on, a player pause pauses the presenter, and a player start makes it play the
 * activity's music URL. Retries do nothing.
 */
package com.talveno.cbti.MVP.activity;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

class LiveRoomPlayStateListener implements AliyunVodPlayerView.OnPlayStateChangeListener {
    final LiveRoomActivity activity;

    public void onReTry(boolean pullIsSuccessed) {
    }

    LiveRoomPlayStateListener(LiveRoomActivity liveRoomActivity) {
        this.activity = liveRoomActivity;
    }

    public void onPause() {
        if (this.activity.liveRoomSettingView != null && this.activity.liveRoomSettingView.isMusicOn()) {
            this.activity.presenter.pause();
        }
    }

    public void onStart() {
        if (this.activity.liveRoomSettingView != null && this.activity.liveRoomSettingView.isMusicOn()) {
            this.activity.presenter.playDid(this.activity.musicUrl);
        }
    }
}
