/*
 * A page listener that hands the index of each newly selected page to MatDataActivity.showDate;
 * scrolling and scroll-state events do nothing.
 */
package com.talveno.cbti.MVP.activity;

import android.support.v4.view.ViewPager;

/**
 * Shows the date of the mattress-data page that became current.
 */
class MatDataPageChangeListener implements ViewPager.OnPageChangeListener {
    final MatDataActivity activity;

    MatDataPageChangeListener(MatDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The ViewPager index is passed as is; showDate decides which date it maps to.
        activity.showDate(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
