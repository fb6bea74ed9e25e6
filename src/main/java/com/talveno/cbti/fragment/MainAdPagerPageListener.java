/*
 * Keeps the ad pager in step with its circle indicator: a page chosen on the navigator becomes the
 * ViewPager's current item at the same index.
 */
package com.talveno.cbti.fragment;

import com.talveno.cbti.view.myview.ScaleCircleNavigator;

class MainAdPagerPageListener implements ScaleCircleNavigator.ScaleCirclePageListener {
    final MainAdPagerFragment fragment;

    MainAdPagerPageListener(MainAdPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int index) {
        this.fragment.main_ad_vp.setCurrentItem(index);
    }
}
