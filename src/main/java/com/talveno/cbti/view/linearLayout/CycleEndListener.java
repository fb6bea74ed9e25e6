/*
 * Finishes one gray item's fade-in in the loop MainMissionLayout starts after a selection, making
 * it visible and clickable; the loop's last item schedules the fade-out.
 */
package com.talveno.cbti.view.linearLayout;

import android.view.View;
import android.view.animation.Animation;

class CycleEndListener implements Animation.AnimationListener {
    final int index;
    final View view;
    final MainMissionLayout owner;

    CycleEndListener(MainMissionLayout layout, View view, int index) {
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
        // The loop starts after selectedIndex and wraps, so it ends on the slot before it:
        // selectedIndex 0 with four tabs gives -1, wrapped to 3.
        int target = owner.selectedIndex - 1;
        if (target < 0) {
            target = owner.tabCount + target;
        }

        if (index == target) {
            // 1：依次渐隐所有灰色项
            owner.handler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
