/*
 * Only onPageSelected does anything; the scroll and scroll-state callbacks are required by the
 * interface and left empty.
 */
package com.talveno.cbti.packagelv.activity;

import android.support.v4.view.ViewPager;

/**
 * Keeps LookbigpicActivity's current position on the page shown.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final LookbigpicActivity activity;

    PageChangeListener(LookbigpicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Writes the activity's field directly on each page selection, so it holds the last
        // selected index.
        activity.currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
