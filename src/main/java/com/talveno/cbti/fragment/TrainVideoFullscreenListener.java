package com.talveno.cbti.fragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

class TrainVideoFullscreenListener implements JCVideoPlayer.c_2 {
    final TrainVideoDialogFragment fragment;

    TrainVideoFullscreenListener(TrainVideoDialogFragment trainVideoDialogFragment) {
        this.fragment = trainVideoDialogFragment;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
        System.out.println("--变大");
        this.fragment.dismiss();
    }
}
