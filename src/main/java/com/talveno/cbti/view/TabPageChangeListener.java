/*
 * Feeds ViewPager scroll progress into FixedIndicatorWidthTabLayout. On each scroll frame it
 * stores the page position and fractional offset, then requests a redraw on the next animation
 * frame so the layout can draw during the swipe. State changes and page selection are ignored.
 */
package com.talveno.cbti.view;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final FixedIndicatorWidthTabLayout layout;

    TabPageChangeListener(FixedIndicatorWidthTabLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        layout.selectedPosition = position;
        layout.positionOffset = positionOffset;
        ViewCompat.postInvalidateOnAnimation(layout);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

    }
}
