/*
 * Frame step for the per-frame-duration mode that honours the repeat flag. A paused animator
 * records this index for resume. Otherwise the frame is shown and the next index is posted with
 * its own duration. At the last frame it either restarts at 0 with onAnimationRepeat or, without
 * repeat, calls onAnimationEnd and schedules nothing more.
 */
package com.talveno.cbti.view.frameanim;

class DurationLoopFrameTask implements Runnable {
    final FrameAnimator animator;
    final int index;

    DurationLoopFrameTask(FrameAnimator animator, int index) {
        this.animator = animator;
        this.index = index;
    }

    @Override
    public void run() {
        if (animator.paused) {
            if (animator.paused) {
                // Resume reschedules this same frame with its duration.
                animator.pendingMode = FrameAnimator.MODE_LOOP_DURATION;
                animator.pendingIndex = index;
            }
        } else {
            if (index == 0 && animator.callback != null) {
                animator.callback.onAnimationStart();
            }

            animator.imageView.setBackgroundResource(animator.frames[index]);
            if (index == animator.lastIndex) {
                if (animator.repeat) {
                    if (animator.callback != null) {
                        animator.callback.onAnimationRepeat();
                    }

                    // There is no loop pause in this mode: frame 0 waits its own durations[0]
                    // entry.
                    animator.scheduleLoopDuration(0);
                } else if (animator.callback != null) {
                    animator.callback.onAnimationEnd();
                }
            } else {
                animator.scheduleLoopDuration(index + 1);
            }

        }
    }
}
