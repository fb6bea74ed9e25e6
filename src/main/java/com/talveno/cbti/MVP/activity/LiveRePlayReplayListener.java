/*
 * After the player replays successfully, posts a music replay event with an empty URL, but only
 * when the setting view exists and its music is switched off.
 */
package com.talveno.cbti.MVP.activity;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

class LiveRePlayReplayListener implements IAliyunVodPlayer.OnRePlayListener {
    final LiveRePlayActivity activity;

    LiveRePlayReplayListener(LiveRePlayActivity liveRePlayActivity) {
        this.activity = liveRePlayActivity;
    }

    public void onReplaySuccess() {
        if (this.activity.liveRoomSettingView != null && !this.activity.liveRoomSettingView.isMusicOn()) {
            EventBus.getDefault().post(new EventBusModel("live_replay_music_replay", ""));
        }
    }
}
