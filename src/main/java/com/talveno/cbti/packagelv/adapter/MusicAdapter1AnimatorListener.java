/*
 * When the animation it listens to ends, this listener shows the holder's disc view, slides it
 * sideways by half the offset, then spins it without end, and stores the running set on the
 * holder. The start, cancel and repeat callbacks do nothing.
 */
package com.talveno.cbti.packagelv.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;

 class MusicAdapter1AnimatorListener implements Animator.AnimatorListener {
    final MusicAdapter1 adapter;
    final MusicAdapter1.MusicItemViewHolder holder;
    final int offset;

    MusicAdapter1AnimatorListener(MusicAdapter1 adapter, MusicAdapter1.MusicItemViewHolder holder, int offset){
        this.adapter = adapter;
        this.holder = holder;
        this.offset = offset;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        holder.diskView.setVisibility(View.VISIBLE);

        // 位移到切碟的对齐位置
        ObjectAnimator moveObjectAnimator = ObjectAnimator.ofFloat(holder.diskView, "translationX", 0f, offset / 2);
        moveObjectAnimator.setDuration(300);

        ObjectAnimator rotationObjectAnimator = ObjectAnimator.ofFloat(holder.diskView,"rotation",0f,359f);
        rotationObjectAnimator.setDuration(18000);
        rotationObjectAnimator.setRepeatCount(Animation.INFINITE); //无限循环

        AnimatorSet animatorSet = new AnimatorSet();
        // The rotation starts only when the 300 ms slide finishes, and then turns 0 to 359 degrees
        // once every 18 seconds.
        animatorSet.play(rotationObjectAnimator).after(moveObjectAnimator);//先位移后转
        animatorSet.start();
        // Keeping the set on the holder leaves the running animation reachable through that holder
        // after this callback returns.
        holder.diskAnimator = animatorSet;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
