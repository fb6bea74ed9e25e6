package com.talveno.cbti.MVP.activity;

import android.support.v4.view.ViewPager;

/**
 * Page listener of the two-step bed guide; a step change needs no work beyond the pager's own.
 */
class SleepBedGuidePageListener implements ViewPager.OnPageChangeListener {
    final SleepBedGuideActivity activity;

    SleepBedGuidePageListener(SleepBedGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
