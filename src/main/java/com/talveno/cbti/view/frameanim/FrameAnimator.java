/*
 * Each constructor picks one of four modes and posts frame 0 at once, so the animation starts on
 * construction. The modes use per-frame durations or one fixed delay, and are either endless with
 * an optional loopDelay between cycles or bounded by a repeat flag. Each step is a Runnable posted
 * to the ImageView; it shows one frame, posts the next, and uses this object's package-visible
 * fields. Pausing only sets a flag. The next step to fire then stores its mode and index instead
 * of running, and resume reposts that step.
 */
package com.talveno.cbti.view.frameanim;

import android.widget.ImageView;

/**
 * Plays a sequence of background frames on an ImageView.
 */

public class FrameAnimator {

    AnimationCallback callback;
    ImageView imageView;
    int[] frames;
    private int[] durations;
    private int fixedDelay;
    /**
     * frames.length - 1; the step at this index ends a cycle.
     */
    int lastIndex;
    private int loopDelay;
    boolean repeat;
    boolean paused;

    /**
     * Set by the endless modes' tasks after the last frame, so the next post waits loopDelay.
     */
    boolean cycleComplete;

    /**
     * Mode constant and index stored by a step that fired while paused; 0 means nothing is
     * pending.
     */
    int pendingMode;
    int pendingIndex;

    static final int MODE_DURATION = 1;
    static final int MODE_FIXED = 2;
    static final int MODE_LOOP_DURATION = 3;
    static final int MODE_LOOP_FIXED = 4;

    /**
     * durations needs an entry for every frame, since durations[index] is read for each step.
     */
    public FrameAnimator(ImageView view, int[] frames, int[] durations, int loopDelay) {
        this.imageView = view;
        this.frames = frames;
        this.durations = durations;
        this.loopDelay = loopDelay;
        lastIndex = this.frames.length - 1;

        // Frame 0 also waits durations[0], because cycleComplete is still false and loopDelay does
        // not apply yet.
        scheduleDuration(0);
    }

    /**
     * An int delay in place of an int array selects the fixed-delay mode.
     */
    public FrameAnimator(ImageView view, int[] frames, int fixedDelay, int loopDelay) {
        imageView = view;
        this.frames = frames;
        this.fixedDelay = fixedDelay;
        this.loopDelay = loopDelay;
        lastIndex = this.frames.length - 1;

        scheduleFixed(0);
    }

    /**
     * A boolean last argument selects the repeat-bounded modes instead of the loopDelay ones.
     */
    public FrameAnimator(ImageView view, int[] frames, int[] durations, boolean repeat) {
        imageView = view;
        this.frames = frames;
        this.durations = durations;
        lastIndex = this.frames.length - 1;
        this.repeat = repeat;

        scheduleLoopDuration(0);
    }

    public FrameAnimator(ImageView view, int[] frames, int fixedDelay, boolean repeat) {
        imageView = view;
        this.frames = frames;
        this.fixedDelay = fixedDelay;
        lastIndex = this.frames.length - 1;
        this.repeat = repeat;

        scheduleLoopFixed(0);
    }

    // Lets the frame task reach the private scheduleDuration
    static void postDurationFrame(FrameAnimator animator, int index) {
        animator.scheduleDuration(index);
    }

    private void scheduleDuration(final int index) {
        // With loopDelay 500 and durations {100, 200}, frame 0 shows at 100 ms and frame 1 at 300
        // ms. Frame 0 then shows again at 800 ms, after 500 ms rather than 100. A loopDelay of 0
        // keeps the normal duration.
        imageView.postDelayed(new DurationFrameTask(this, index),
                cycleComplete && loopDelay > 0 ? loopDelay : durations[index]);
    }

    final void scheduleFixed(final int index) {
        imageView.postDelayed(new FixedFrameTask(this, index),
                cycleComplete && loopDelay > 0 ? loopDelay : fixedDelay);
    }

    public void setCallback(AnimationCallback callback) {
        this.callback = callback;
    }

    final void scheduleLoopDuration(final int index) {
        imageView.postDelayed(new DurationLoopFrameTask(this, index), durations[index]);
    }

    final void scheduleLoopFixed(final int index) {
        imageView.postDelayed(new FixedLoopFrameTask(this, index), fixedDelay);
    }

    public void pauseAnimation() {
        pause();
    }

    /**
     * Posted steps are not removed. The already-posted step still fires and stores itself, and
     * since each step posts only one successor, at most one step is pending.
     */
    public void pause() {
        paused = true;
    }

    public boolean isPaused() {
        return paused;
    }

    public void resume() {
        // Without an earlier pause nothing is reposted, so a second chain of steps is not started.
        if (!paused) {
            return;
        }

        paused = false;

        // If resume comes before the posted step has fired, pendingMode is still 0 and nothing is
        // reposted. The posted step then runs normally.
        switch (pendingMode) {
            case MODE_DURATION:
                scheduleDuration(pendingIndex);
                break;
            case MODE_FIXED:
                scheduleFixed(pendingIndex);
                break;
            case MODE_LOOP_DURATION:
                scheduleLoopDuration(pendingIndex);
                break;
            case MODE_LOOP_FIXED:
                scheduleLoopFixed(pendingIndex);
                break;

            default:
                break;
        }
        // Cleared so that a later resume cannot repost the same step twice.
        pendingMode = 0;
    }

    public interface AnimationCallback {
        public void onAnimationStart();

        public void onAnimationRepeat();

        public void onAnimationEnd();
    }
}
