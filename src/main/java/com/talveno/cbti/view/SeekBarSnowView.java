/*
 * Lays a full-size SnowView over its own area and keeps the snow's source x over the seek bar's
 * thumb. setupWithSeekBar installs one dispatching listener on the bar that passes each event to a
 * list, with the snow's own listener first. It also places the source once for the current
 * progress. observePlayState hands the two LiveData streams to observers that get this view, while
 * the snow animates by redrawing every frame until stopped or paused.
 */
package com.talveno.cbti.view;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Snow that falls from the thumb of the player's seek bar. It snows while the music is not
 * playing, and the snow shows only while the player is loading (pausing while hidden).
 */
public class SeekBarSnowView extends FrameLayout {

    final SnowView snowView;
    private SeekBar seekBar;
    private final List<SeekBar.OnSeekBarChangeListener> seekListeners = new ArrayList<>();

    public SeekBarSnowView(Context context) {
        this(context, null);
    }

    public SeekBarSnowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        snowView = new SnowView(context);
        addView(snowView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Takes over the seek bar's change listener; others join through addOnSeekBarChangeListener. */
    public void setupWithSeekBar(SeekBar seekBar) {
        this.seekBar = seekBar;
        // Index 0 puts the snow listener ahead of any listener added earlier, so it hears every
        // event first.
        seekListeners.add(0, new SnowSeekBarListener(this));
        // A SeekBar holds a single change listener, so a listener set on the bar before this call
        // stops getting events.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Iterates a copy so that a listener which adds another during dispatch does not
                // cause a ConcurrentModificationException.
                for (SeekBar.OnSeekBarChangeListener l : new ArrayList<>(seekListeners)) {
                    l.onProgressChanged(bar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                for (SeekBar.OnSeekBarChangeListener l : new ArrayList<>(seekListeners)) {
                    l.onStartTrackingTouch(bar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                for (SeekBar.OnSeekBarChangeListener l : new ArrayList<>(seekListeners)) {
                    l.onStopTrackingTouch(bar);
                }
            }
        });
        // No change event comes until the progress moves, so the source is placed for the current
        // progress right away.
        onSeekProgressChanged(seekBar, seekBar.getProgress());
    }

    public void addOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        seekListeners.add(listener);
    }

    public void observePlayState(LifecycleOwner owner, LiveData<Boolean> isPlaying, LiveData<Boolean> isLoading) {
        isPlaying.observe(owner, new SnowPlayObserver(this));
        isLoading.observe(owner, new SnowVisibilityObserver(this));
    }

    /** Moves the snow's source to the thumb of the seek bar. */
    void onSeekProgressChanged(SeekBar bar, int progress) {
        int max = bar.getMax();
        // A max of 0 would divide by zero, so the source then sits at the start of the track.
        float fraction = max > 0 ? (float) progress / max : 0f;
        // The track is the bar's width inside its horizontal padding, the span the thumb's centre
        // moves along.
        int track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        int[] barLoc = new int[2];
        int[] myLoc = new int[2];
        bar.getLocationInWindow(barLoc);
        getLocationInWindow(myLoc);
        // Window positions convert the thumb to this view's coordinates: a bar at x 40, this view
        // at 10, left padding 16, track 300 and progress 50 of 100 give 40 - 10 + 16 + 150 = 196.
        snowView.sourceX = barLoc[0] - myLoc[0] + bar.getPaddingLeft() + fraction * track;
    }

    /** Starts the snow once this view has been laid out. */
    void startSnow() {
        // post defers the start through the message queue; SnowView.start uses getHeight to
        // scatter the flakes, which needs a laid-out size.
        post(new SnowStartRunnable(this));
    }

    /** Flakes drifting down and sideways from sourceX, redrawn every frame while running. */
    static class SnowView extends View {

        /**
         * A fixed pool of flakes; a flake that falls past the bottom is reused from the top
         * instead of a new one being made.
         */
        private static final int FLAKES = 24;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Random random = new Random();
        private final float[] x = new float[FLAKES];
        private final float[] y = new float[FLAKES];
        private final float[] speed = new float[FLAKES];
        private final float[] drift = new float[FLAKES];
        private final float[] size = new float[FLAKES];
        /**
         * The horizontal centre, in this view's pixels, around which flakes respawn;
         * onSeekProgressChanged sets it.
         */
        float sourceX;
        private boolean running;
        private boolean paused;

        SnowView(Context context) {
            super(context);
            paint.setColor(Color.WHITE);
        }

        void start() {
            running = true;
            paused = false;
            for (int i = 0; i < FLAKES; i++) {
                // Random start heights spread the first flakes over the whole view rather than one
                // burst at the top; Math.max(1, ...) keeps the range above zero before layout.
                reset(i, random.nextFloat() * Math.max(1, getHeight()));
            }
            // Starts the frame loop: each onDraw posts the next frame while not paused.
            postInvalidateOnAnimation();
        }

        void stop() {
            running = false;
            paused = false;
            // invalidate brings one more onDraw, which returns early and so leaves the view blank.
            invalidate();
        }

        void pause() {
            // The next onDraw still draws the flakes where they are but posts no further frame, so
            // the snow freezes on screen.
            paused = true;
        }

        void resume() {
            // Only snow that is both running and paused resumes, so a call after stop does not
            // restart the frame loop.
            if (running && paused) {
                paused = false;
                postInvalidateOnAnimation();
            }
        }

        boolean isRunning() {
            return running;
        }

        private void reset(int i, float startY) {
            float density = getResources().getDisplayMetrics().density;
            // Respawns within 12 dp either side of sourceX, so new flakes follow the thumb's
            // current position.
            x[i] = sourceX + (random.nextFloat() - 0.5f) * 24 * density;
            y[i] = startY;
            // Each flake falls 0.5 to 1.5 dp per frame. It drifts up to 0.3 dp sideways per frame
            // and has a radius of 1 to 2.5 dp.
            speed[i] = (0.5f + random.nextFloat()) * density;
            drift[i] = (random.nextFloat() - 0.5f) * 0.6f * density;
            size[i] = (1 + random.nextFloat() * 1.5f) * density;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (!running) {
                return;
            }
            for (int i = 0; i < FLAKES; i++) {
                // Opacity falls linearly with depth: a flake halfway down is drawn at alpha 127,
                // and one at the bottom at 0.
                paint.setAlpha((int) (255 * Math.max(0f, 1f - y[i] / Math.max(1, getHeight()))));
                canvas.drawCircle(x[i], y[i], size[i], paint);
                if (!paused) {
                    y[i] += speed[i];
                    x[i] += drift[i];
                    // A flake past the bottom restarts at the top near the current sourceX.
                    if (y[i] > getHeight()) {
                        reset(i, 0);
                    }
                }
            }
            if (!paused) {
                postInvalidateOnAnimation();
            }
        }
    }
}
