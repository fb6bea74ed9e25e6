/*
 * Applies settings choices for LiveShowFragment. Music off pauses the presenter, and music on
 * plays musicUrl. The three quality options restart watchLive with a different URL taken from the
 * view model's current result. Every choice hides the settings cover.
 */
package com.talveno.cbti.MVP.live;

import android.view.View;

import com.talveno.cbti.view.LiveRoomSettingView;

class LiveShowSettingListener implements LiveRoomSettingView.OnSettingSelectedListener {
    final LiveShowFragment fragment;

    LiveShowSettingListener(final LiveShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMusicClosed() {
        fragment.presenter.pause();
        fragment.openSettingCover.setVisibility(View.GONE);
    }

    @Override
    public void onMusicOpened() {
        fragment.presenter.play(fragment.musicUrl);
        fragment.openSettingCover.setVisibility(View.GONE);
    }

    @Override
    public void onVideoFluent() {
        // Fluent maps to lsdurl, standard to lhdurl and high to playurl. If no result has been
        // loaded yet, the quality choice is ignored but the cover still closes.
        if (fragment.viewModel.getResult().getValue() != null) {
            fragment.watchLive(fragment.viewModel.getResult().getValue().lsdurl);
        }
        fragment.openSettingCover.setVisibility(View.GONE);
    }

    @Override
    public void onVideoStandard() {
        if (fragment.viewModel.getResult().getValue() != null) {
            fragment.watchLive(fragment.viewModel.getResult().getValue().lhdurl);
        }
        fragment.openSettingCover.setVisibility(View.GONE);
    }

    @Override
    public void onVideoHigh() {
        if (fragment.viewModel.getResult().getValue() != null) {
            fragment.watchLive(fragment.viewModel.getResult().getValue().playurl);
        }
        fragment.openSettingCover.setVisibility(View.GONE);
    }
}
