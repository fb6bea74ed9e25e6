package com.talveno.cbti.packagening.Activity;

import com.talveno.cbti.packagening.entity.BxckInfoBean;

class TrainVideoPlayerStateListener implements fm.jiecao.jcvideoplayer_lib.ab {
    final BxkcInfoActivity activity;
    final BxckInfoBean.ListsBean bean;

    TrainVideoPlayerStateListener(BxkcInfoActivity activity, BxckInfoBean.ListsBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    /**
     * Unlike TrainVideoPlayerListener, this hides the panel without the JCVideoPlayer.m() call.
     */
    @Override
    public void b() {
        activity.hideVideoPanel();
    }

    @Override
    public void a() {

    }

    @Override
    public void c() {

    }

    @Override
    public void a(int currentProgress, int totalProgress) {
        // Fires requestPlayInfo once progress hits half, then buyFlag blocks repeats.
        if (!activity.buyFlag) {
            if (currentProgress >= totalProgress / 2) {
                activity.requestPlayInfo("" + bean.did, bean.playtype);
                activity.buyFlag = true;
            }
        }
    }
}
