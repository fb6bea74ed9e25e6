/*
 * Applies choices from LiveCloseFragment's settings panel. Music off pauses the presenter, and
 * music on plays musicPath through playDid. Every choice, including the three video quality
 * options, hides the settings cover. The quality options change nothing else here, so the current
 * video source is kept.
 */
package com.talveno.cbti.MVP.live;

import android.view.View;

import com.talveno.cbti.view.LiveRoomSettingView;

class LiveCloseSettingListener implements LiveRoomSettingView.OnSettingSelectedListener {
    final LiveCloseFragment fragment ;
    LiveCloseSettingListener(final LiveCloseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMusicClosed() {
        fragment.presenter.pause();
        fragment.closeSettingCover.setVisibility(View.GONE);

    }

    @Override
    public void onMusicOpened() {
        fragment.presenter.playDid(fragment.musicPath);
        fragment.closeSettingCover.setVisibility(View.GONE);
    }

    @Override
    public void onVideoFluent() {
        fragment.closeSettingCover.setVisibility(View.GONE);
    }

    @Override
    public void onVideoStandard() {
        fragment.closeSettingCover.setVisibility(View.GONE);
    }

    @Override
    public void onVideoHigh() {
        fragment.closeSettingCover.setVisibility(View.GONE);
    }
}
