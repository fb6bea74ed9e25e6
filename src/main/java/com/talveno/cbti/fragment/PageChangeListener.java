/*
 * Turns page swipes into tab taps on the report fragment, so the swipe and tap paths share one
 * handler.
 */
package com.talveno.cbti.fragment;

import android.support.v4.view.ViewPager;

/**
 * A swipe to another report page selects the matching tab, as a tap on it would.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final SleepReportFragment fragment;

    PageChangeListener(SleepReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Page 0 maps to tab1, page 1 to tab2, and so on up to page 3 and tab4.
     */
    @Override
    public void onPageSelected(int position) {
        // Positions other than 0 to 3 are ignored, so a fifth page would select no tab.
        switch (position) {
            case 0:
                fragment.onClick(fragment.tab1);
                break;
            case 1:
                fragment.onClick(fragment.tab2);
                break;
            case 2:
                fragment.onClick(fragment.tab3);
                break;
            case 3:
                fragment.onClick(fragment.tab4);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
