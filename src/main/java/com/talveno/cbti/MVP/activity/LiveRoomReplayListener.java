/*
 * After a successful replay, pauses the presenter's music when the setting view exists and its
 * music is switched off. With music on, nothing changes.
 */
package com.talveno.cbti.MVP.activity;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;

class LiveRoomReplayListener implements IAliyunVodPlayer.OnRePlayListener {
    final LiveRoomActivity activity;

    LiveRoomReplayListener(LiveRoomActivity liveRoomActivity) {
        this.activity = liveRoomActivity;
    }

    public void onReplaySuccess() {
        if (this.activity.liveRoomSettingView != null && !this.activity.liveRoomSettingView.isMusicOn()) {
            this.activity.presenter.pause();
        }
    }
}
