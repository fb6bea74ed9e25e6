/*
 * Sets a LinearLayout's final visibility when its alpha animation ends, matching the mode used to
 * build that animation.
 */
package com.talveno.cbti.view.linearLayout;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

class LayoutFadeListener implements Animation.AnimationListener {
    final int mode;
    final LinearLayout target;
    final MainMissionLayout owner;

    LayoutFadeListener(MainMissionLayout layout, int mode, LinearLayout target) {
        this.owner = layout;
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Mode 0 is a fade-out, so the layout is hidden rather than snapping back to full opacity;
        // any other mode leaves it shown.
        if (mode == 0) {
            target.setVisibility(View.INVISIBLE);
        } else {
            target.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
