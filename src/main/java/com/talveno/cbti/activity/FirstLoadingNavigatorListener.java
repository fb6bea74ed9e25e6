/*
 * Moves the activity's guide ViewPager to the page whose circle was tapped. The index from
 * CircleNavigator is used as the page position unchanged.
 */
package com.talveno.cbti.activity;

import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

class FirstLoadingNavigatorListener implements CircleNavigator.OnCircleClickListener {

    final FirstLoadingActivity activity;

    FirstLoadingNavigatorListener(FirstLoadingActivity firstLoadingActivity) {
        this.activity = firstLoadingActivity;
    }

    @Override
    public void onClick(int i) {
        this.activity.viewpagerLoading.setCurrentItem(i);
    }
}
