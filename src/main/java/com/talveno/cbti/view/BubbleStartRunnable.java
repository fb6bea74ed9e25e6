/*
 * Starts one bubble animation when run. It asks MusicDetailAnimView for an animator for the given
 * image and index, attaches that view's recycle listener for the image, then starts it.
 */
package com.talveno.cbti.view;

import android.animation.Animator;
import android.widget.ImageView;

class BubbleStartRunnable implements Runnable {

    final MusicDetailAnimView owner;
    final ImageView imageView;
    final int index;

    BubbleStartRunnable(MusicDetailAnimView owner, ImageView imageView, int index) {
        this.owner = owner;
        this.imageView = imageView;
        this.index = index;
    }

    @Override
    public void run() {
        Animator animator = owner.createBubbleAnimator(imageView, index);
        animator.addListener(owner.new RecycleAnimatorListener(imageView));
        animator.start();
    }
}
