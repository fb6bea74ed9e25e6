/*
 * Keeps two pager tabs in step with the selected page. The selected tab's label turns dark
 * (#ff333333) and its underline shows, while the other label turns grey (#ff999999) and its
 * underline hides.
 */
package com.talveno.cbti.packagening.Activity;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;

class TrainTabPageChangeListener implements ViewPager.OnPageChangeListener {
    final BxkcInfoActivity activity;

    TrainTabPageChangeListener(BxkcInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only positions 0 and 1 are handled, so any other page leaves the tab styling unchanged.
        if (position == 0) {
            activity.tvKb.setTextColor(Color.parseColor("#ff333333"));
            activity.tvXd.setTextColor(Color.parseColor("#ff999999"));
            activity.viewKb.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden indicator's space, so the tab row does
            // not shift when the selection changes.
            activity.viewXd.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            activity.tvKb.setTextColor(Color.parseColor("#ff999999"));
            activity.tvXd.setTextColor(Color.parseColor("#ff333333"));
            activity.viewKb.setVisibility(View.INVISIBLE);
            activity.viewXd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
