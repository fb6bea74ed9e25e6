/*
 * When the animation it listens to ends, this listener shows the given image view, slides it
 * sideways by half the offset, then spins it without end. The start, cancel and repeat callbacks
 * do nothing.
 */
package com.talveno.cbti.packagelv.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

 class MusicAnimatorListener implements Animator.AnimatorListener {
    final MusicAdapter adapter;
    final ImageView view;
    final int offset;

    MusicAnimatorListener(MusicAdapter adapter, ImageView view, int offset){
        this.adapter = adapter;
        this.view = view;
        this.offset = offset;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.VISIBLE);

        // 位移到切碟的对齐位置
        ObjectAnimator moveObjectAnimator = ObjectAnimator.ofFloat(view, "translationX", 0f, offset / 2);
        moveObjectAnimator.setDuration(300);

        ObjectAnimator rotationObjectAnimator = ObjectAnimator.ofFloat(view,"rotation",0f,359f);
        // One full turn takes 15 seconds, and the repeat keeps it turning after the slide.
        rotationObjectAnimator.setDuration(15000);
        rotationObjectAnimator.setRepeatCount(Animation.INFINITE); //无限循环

        AnimatorSet animatorSet = new AnimatorSet();
        // The rotation waits for the 300 ms slide to end before it begins.
        animatorSet.play(rotationObjectAnimator).after(moveObjectAnimator);//先位移后转
        animatorSet.start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
