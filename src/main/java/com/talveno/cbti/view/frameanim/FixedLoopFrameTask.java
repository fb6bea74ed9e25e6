/*
 * Frame step for the fixed-delay mode with a repeat flag. When paused, it records its index so
 * resume can post this same frame again. When running, it shows its frame and schedules the next
 * after fixedDelay. At the last frame it either restarts at 0 with onAnimationRepeat, or calls
 * onAnimationEnd when repeat is false.
 */
package com.talveno.cbti.view.frameanim;

class FixedLoopFrameTask implements Runnable {
    final FrameAnimator animator;
    final int index;

    FixedLoopFrameTask(FrameAnimator anim, int mIndex) {
        this.animator = anim;
        this.index = mIndex;
    }

    @Override
    public void run() {
        if (animator.paused) {
            if (animator.paused) {
                // Resume reschedules this same frame after fixedDelay.
                animator.pendingMode = FrameAnimator.MODE_LOOP_FIXED;
                animator.pendingIndex = this.index;
            }
        } else {
            if (this.index == 0 && animator.callback != null) {
                animator.callback.onAnimationStart();
            }

            // With three frames and a 100 ms delay, frames 0, 1 and 2 appear 100, 200 and 300 ms
            // after construction, because frame 0 is also posted with the delay.
            animator.imageView.setBackgroundResource(animator.frames[this.index]);
            if (this.index == animator.lastIndex) {
                if (animator.repeat) {
                    if (animator.callback != null) {
                        animator.callback.onAnimationRepeat();
                    }

                    animator.scheduleLoopFixed(0);
                } else if (animator.callback != null) {
                    animator.callback.onAnimationEnd();
                }
            } else {
                animator.scheduleLoopFixed(this.index + 1);
            }

        }
    }
}
