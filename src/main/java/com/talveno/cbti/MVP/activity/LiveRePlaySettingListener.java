/*
 * Applies choices from the live room setting view during a replay. Turning music on posts an
 * EventBus replay event with the replay's music URL, and turning it off posts a pause event. All
 * five choices hide the setting cover afterwards, and the three video quality choices do nothing
 * else.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.view.LiveRoomSettingView;

import de.greenrobot.event.EventBus;

class LiveRePlaySettingListener implements LiveRoomSettingView.OnSettingSelectedListener {
    final LiveRePlayActivity activity;

    LiveRePlaySettingListener(LiveRePlayActivity liveRePlayActivity) {
        this.activity = liveRePlayActivity;
    }

    public void onMusicOpened() {
        EventBus.getDefault().post(new EventBusModel("live_replay_music_replay", this.activity.replayModel.musicurl));
        this.activity.settingCover.setVisibility(View.GONE);
    }

    public void onMusicClosed() {
        EventBus.getDefault().post(new EventBusModel("live_replay_music_pause", ""));
        this.activity.settingCover.setVisibility(View.GONE);
    }

    public void onVideoFluent() {
        this.activity.settingCover.setVisibility(View.GONE);
    }

    public void onVideoStandard() {
        this.activity.settingCover.setVisibility(View.GONE);
    }

    public void onVideoHigh() {
        this.activity.settingCover.setVisibility(View.GONE);
    }
}
