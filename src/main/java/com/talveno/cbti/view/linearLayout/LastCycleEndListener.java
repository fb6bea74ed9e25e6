/*
 * Finishes one gray item's fade-in when MainMissionLayout shows all items after a cleared
 * selection; the item becomes visible and clickable.
 */
package com.talveno.cbti.view.linearLayout;

import android.view.View;
import android.view.animation.Animation;

class LastCycleEndListener implements Animation.AnimationListener {
    final int index;
    final View view;
    final MainMissionLayout owner;

    LastCycleEndListener(MainMissionLayout layout, View view, int index) {
        this.owner = layout;
        this.view = view;
        this.index = index;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.VISIBLE);
        view.setEnabled(true);
        // fadeInAll schedules slots 0 to tabCount - 1 in order, so the last one starts the
        // fade-out two seconds later.
        if (index == owner.tabCount - 1) {
            // 1：依次渐隐所有灰色项
            owner.handler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
