/*
 * Closes the training video dialog when its close control is tapped.
 */
package com.talveno.cbti.fragment;

import android.view.View;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

class TrainVideoCloseListener implements View.OnClickListener {
    final TrainVideoDialogFragment fragment;

    TrainVideoCloseListener(TrainVideoDialogFragment trainVideoDialogFragment) {
        this.fragment = trainVideoDialogFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.dismiss();
        // playing is set by loadVideo; releaseAllVideos is static and stops every player, not just
        // this dialog's.
        if (this.fragment.playing) {
            JCVideoPlayerStandard.releaseAllVideos();
        }
    }
}
