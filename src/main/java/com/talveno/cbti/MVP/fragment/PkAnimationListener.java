/*
 * Animation listener that shows firstView as the animation starts and secondView once it ends, so
 * the two images appear one after the other.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

class PkAnimationListener implements Animation.AnimationListener {
    final ChoicenessFragment.PkViewHolder holder;
    /**
     * The listener only ever sets VISIBLE and never hides either view again, and a repeat of the
     * animation changes nothing.
     */
    final ImageView firstView;
    final ImageView secondView;
    PkAnimationListener(ChoicenessFragment.PkViewHolder instance, ImageView imageView, ImageView imageView1){
        this.holder = instance;
        this.firstView = imageView;
        this.secondView = imageView1;
    }
    @Override
    public void onAnimationStart(Animation animation) {
        firstView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        secondView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
