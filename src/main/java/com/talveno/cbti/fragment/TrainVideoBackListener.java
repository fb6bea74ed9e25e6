/*
 * Handles the player's back button in the training video dialog: it posts a
 * "train_video_dialog_big" event with an empty payload, logs a line, then hands the back press to
 * JCVideoPlayer.
 */
package com.talveno.cbti.fragment;

import com.talveno.cbti.model.EventBusModel;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

class TrainVideoBackListener implements JCVideoPlayer.OnClickBackListener {
    final TrainVideoDialogFragment fragment;

    TrainVideoBackListener(TrainVideoDialogFragment trainVideoDialogFragment) {
        this.fragment = trainVideoDialogFragment;
    }

    @Override
    public void onClickBack() {
        de.greenrobot.event.EventBus.getDefault().post(new EventBusModel("train_video_dialog_big", ""));
        System.out.println("--变小");
        JCVideoPlayer.backPress();
    }
}
