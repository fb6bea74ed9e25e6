/*
 * Keeps the video ViewPager in step with the XTabLayout. Selecting a tab moves the pager to the
 * page at that tab's position.
 */
package com.talveno.cbti.activity;

import com.androidkun.xtablayout.XTabLayout;

class TrainVideoTabSelectListener implements XTabLayout.OnTabSelectedListener {
    final TrainVideoActivity activity;

    TrainVideoTabSelectListener(TrainVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        int index = tab.getPosition();
        activity.videoViewpager.setCurrentItem(index);
    }

    /**
     * Left empty; only onTabSelected() moves the pager.
     */
    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    /**
     * Reselecting a tab does nothing, because the earlier selection already moved the pager to
     * that page.
     */
    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }
}
