/*
 * On the player's back click, hides the video, settings cover and no-data views and shows the
 * cover layout. It then pauses and stops playback through the fragment's presenter.
 */
package com.talveno.cbti.MVP.live;

import android.view.View;

import com.aliyun.vodplayerview.view.control.ControlView;

class LiveCloseBackListener implements ControlView.OnBackClickListener {
    final LiveCloseFragment fragment;

    LiveCloseBackListener(LiveCloseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        fragment.videoView.setVisibility(View.GONE);
        fragment.closeSettingCover.setVisibility(View.GONE);
        fragment.viewNoData.setVisibility(View.GONE);
        fragment.coverLayout.setVisibility(View.VISIBLE);
        fragment.presenter.pause();
        fragment.presenter.stopPlayback2();
    }
};
