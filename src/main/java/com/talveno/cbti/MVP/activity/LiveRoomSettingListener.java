/*
 * Carries out selections from the live room's setting view. Music on plays the activity's music
 * URL through the presenter, and music off pauses it. The three quality choices replay the current
 * chat room's lsdurl, lhdurl or playurl respectively. Every choice then hides the setting cover.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;
import com.talveno.cbti.view.LiveRoomSettingView;

class LiveRoomSettingListener implements LiveRoomSettingView.OnSettingSelectedListener {
    final LiveRoomActivity activity;

    LiveRoomSettingListener(LiveRoomActivity liveRoomActivity) {
        this.activity = liveRoomActivity;
    }

    public void onMusicOpened() {
        this.activity.presenter.playDid(this.activity.musicUrl);
        this.activity.settingCover.setVisibility(View.GONE);
    }

    public void onMusicClosed() {
        this.activity.presenter.pause();
        this.activity.settingCover.setVisibility(View.GONE);
    }

    public void onVideoFluent() {
        // Without a loaded chat room the quality change is skipped, but the cover is still hidden.
        if (this.activity.chatRoomModel != null) {
            this.activity.playVideo(this.activity.chatRoomModel.lsdurl);
        }
        this.activity.settingCover.setVisibility(View.GONE);
    }

    public void onVideoStandard() {
        if (this.activity.chatRoomModel != null) {
            this.activity.playVideo(this.activity.chatRoomModel.lhdurl);
        }
        this.activity.settingCover.setVisibility(View.GONE);
    }

    public void onVideoHigh() {
        if (this.activity.chatRoomModel != null) {
            this.activity.playVideo(this.activity.chatRoomModel.playurl);
        }
        this.activity.settingCover.setVisibility(View.GONE);
    }
}
