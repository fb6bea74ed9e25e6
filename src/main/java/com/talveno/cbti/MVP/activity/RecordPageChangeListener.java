package com.talveno.cbti.MVP.activity;

import android.support.v4.view.ViewPager;

/**
 * The tab pager only carries the tabs; the page chosen shows its fragment in the container.
 */
class RecordPageChangeListener implements ViewPager.OnPageChangeListener {
    final RecordActivity activity;

    RecordPageChangeListener(RecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.showFragment(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
