/*
 * Shows or hides the activity's loadingIndicator as guide pages are selected: hidden on the last
 * page of guideImages and visible on every other page. Scroll callbacks are ignored.
 */
package com.talveno.cbti.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

class FirstLoadingPageListener implements ViewPager.OnPageChangeListener {

    final FirstLoadingActivity activity;

    FirstLoadingPageListener(FirstLoadingActivity firstLoadingActivity) {
        this.activity = firstLoadingActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int i) {
        // With 4 images, page 3 hides the indicator and pages 0 to 2 show it. With no images, the
        // compared value is -1, so the indicator stays visible.
        if (i == this.activity.guideImages.size() - 1) {
            this.activity.loadingIndicator.setVisibility(View.GONE);
        } else {
            this.activity.loadingIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
