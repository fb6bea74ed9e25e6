/*
 * Keeps the replay's background music in step with the video. When the player pauses or starts and
 * the setting view has music switched on, it posts an EventBus pause event or a replay event, and
 * the replay event carries the replay model's music URL. Retry events are ignored, and nothing is
 * posted while the setting view is null.
 */
package com.talveno.cbti.MVP.activity;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

class LiveRePlayPlayStateListener implements AliyunVodPlayerView.OnPlayStateChangeListener {
    final LiveRePlayActivity activity;

    public void onReTry(boolean pullIsSuccessed) {
    }

    LiveRePlayPlayStateListener(LiveRePlayActivity liveRePlayActivity) {
        this.activity = liveRePlayActivity;
    }

    public void onPause() {
        if (this.activity.liveRoomSettingView != null && this.activity.liveRoomSettingView.isMusicOn()) {
            EventBus.getDefault().post(new EventBusModel("live_replay_music_pause", ""));
        }
    }

    public void onStart() {
        if (this.activity.liveRoomSettingView != null && this.activity.liveRoomSettingView.isMusicOn()) {
            EventBus.getDefault().post(new EventBusModel("live_replay_music_replay", this.activity.replayModel.musicurl));
        }
    }
}
