package com.talveno.cbti.activity;

import com.androidkun.xtablayout.XTabLayout;

class TrainVideoTabSelectListener implements XTabLayout.b_2 {
    final TrainVideoActivity activity;

    TrainVideoTabSelectListener(TrainVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(XTabLayout.e tab) {
        int index = tab.e();
        activity.videoViewpager.setCurrentItem(index);
    }

    /**
     * Left empty; only a() moves the pager.
     */
    @Override
    public void b(XTabLayout.e tab) {

    }

    @Override
    public void c(XTabLayout.e tab) {

    }
}
