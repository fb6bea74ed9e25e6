/*
 * Handles the player control's back button for LiveCloseFullFragment. It hides the video, settings
 * cover and no-data views and shows the cover layout. It then has the presenter pause and call
 * stopPlayback2.
 */
package com.talveno.cbti.MVP.live;

import android.view.View;

import com.aliyun.vodplayerview.view.control.ControlView;

class LiveCloseFullBackListener implements ControlView.OnBackClickListener {
    final LiveCloseFullFragment fragment ;

    LiveCloseFullBackListener(final LiveCloseFullFragment fragment) {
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
}
