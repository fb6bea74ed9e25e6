/*
 * Frame step for the endless fixed-delay mode. While paused it stores its index for resume;
 * otherwise it shows its frame and posts the next one after fixedDelay. After the last frame it
 * reports a repeat and sets cycleComplete, so the wrap back to frame 0 waits loopDelay when that
 * is positive.
 */
package com.talveno.cbti.view.frameanim;

class FixedFrameTask implements Runnable {
    final FrameAnimator animator;
    final int index;

    FixedFrameTask(FrameAnimator anim, int mIndex) {
        this.animator = anim;
        this.index = mIndex;
    }

    @Override
    public void run() {
        if (animator.paused) {
            if (animator.paused) {
                // Resume reschedules this same frame.
                animator.pendingMode = FrameAnimator.MODE_FIXED;
                animator.pendingIndex = this.index;
            }
        } else {
            // Reset on every running step, so only the wrap delay uses loopDelay.
            animator.cycleComplete = false;
            if (this.index == 0 && animator.callback != null) {
                animator.callback.onAnimationStart();
            }

            animator.imageView.setBackgroundResource(animator.frames[this.index]);
            if (this.index == animator.lastIndex) {
                if (animator.callback != null) {
                    animator.callback.onAnimationRepeat();
                }

                animator.cycleComplete = true;
                animator.scheduleFixed(0);
            } else {
                animator.scheduleFixed(this.index + 1);
            }

        }
    }
}
