/*
 * One scheduled frame step for FrameAnimator's endless duration mode. If the animator is paused,
 * the step stores its index for resume. Otherwise it shows its frame and schedules the next step.
 * After the last frame it wraps to frame 0 with cycleComplete set, so that delay uses loopDelay.
 */
package com.talveno.cbti.view.frameanim;

class DurationFrameTask implements Runnable {
    final FrameAnimator animator;
    final int index;

    DurationFrameTask(FrameAnimator animator, int index) {
        this.animator = animator;
        this.index = index;
    }

    @Override
    public void run() {
        if (animator.paused) {
            animator.pendingMode = FrameAnimator.MODE_DURATION;
            animator.pendingIndex = index;
        } else {
            // Cleared on every running step so that only the wrap after the last frame waits
            // loopDelay.
            animator.cycleComplete = false;
            if (index == 0 && animator.callback != null) {
                animator.callback.onAnimationStart();
            }

            animator.imageView.setBackgroundResource(animator.frames[index]);
            if (index == animator.lastIndex) {
                if (animator.callback != null) {
                    animator.callback.onAnimationRepeat();
                }

                animator.cycleComplete = true;
                FrameAnimator.postDurationFrame(animator, 0);
            } else {
                FrameAnimator.postDurationFrame(animator, index + 1);
            }

        }
    }
}
