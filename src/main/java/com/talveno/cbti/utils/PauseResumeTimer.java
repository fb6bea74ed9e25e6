package com.talveno.cbti.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.Random;

/**
 * A ticker on the main thread for the animated views: after start it calls the listener with a
 * growing index (0, 1, 2 ...) after a delay drawn between minDelay and maxDelay ms each time; pause
 * holds it, resume goes on from the same index, stop ends it.
 */
public class PauseResumeTimer {

    public interface Listener {
        void onEvent(int index);
    }

    private final long minDelay;
    private final long maxDelay;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private Listener listener;
    private int index;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (listener != null) {
                listener.onEvent(index);
            }
            index++;
            schedule();
        }
    };

    public PauseResumeTimer(long minDelay, long maxDelay) {
        this.minDelay = minDelay;
        this.maxDelay = Math.max(minDelay, maxDelay);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void start() {
        index = 0;
        running = true;
        handler.removeCallbacks(tick);
        schedule();
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (!running) {
            running = true;
            schedule();
        }
    }

    public void stop() {
        running = false;
        index = 0;
        handler.removeCallbacks(tick);
    }

    private void schedule() {
        long span = maxDelay - minDelay;
        long delay = minDelay + (span > 0 ? (long) (random.nextDouble() * span) : 0);
        handler.postDelayed(tick, delay);
    }
}
