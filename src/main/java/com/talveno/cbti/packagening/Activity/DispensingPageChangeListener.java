/*
 * Keeps two tab labels on DispensingNew2Activity in step with the ViewPager: the selected page's
 * label is drawn larger and darker, the other smaller and lighter. Scroll callbacks are empty, so
 * only a finished page selection changes the labels.
 */
package com.talveno.cbti.packagening.Activity;

import android.graphics.Color;
import android.support.v4.view.ViewPager;

class DispensingPageChangeListener implements ViewPager.OnPageChangeListener {
    final DispensingNew2Activity activity;
    DispensingPageChangeListener(DispensingNew2Activity dispensingNew2Activity) {
        this.activity = dispensingNew2Activity;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
    @Override
    public void onPageSelected(int position) {
        // Page 0 gives tvFz size 18 and #333333 against tvZj at 14 and #999999; page 1 swaps them.
        // Any other position leaves both labels unchanged.
        if (position == 0) {
            activity.tvFz.setTextSize(18);
            activity.tvZj.setTextSize(14);
            activity.tvFz.setTextColor(Color.parseColor("#333333"));
            activity.tvZj.setTextColor(Color.parseColor("#999999"));
        } else if (position == 1) {
            activity.tvFz.setTextSize(14);
            activity.tvZj.setTextSize(18);
            activity.tvFz.setTextColor(Color.parseColor("#999999"));
            activity.tvZj.setTextColor(Color.parseColor("#333333"));
        }
    }
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
