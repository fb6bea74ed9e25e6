/*
 * Lays message views out in one row at the top padding and keeps them moving with a
 * self-rescheduling runnable on a main-looper handler. Every interval ms the runnable sends
 * message 1 to the DanmuMessageHandler and reschedules while any child remains. The loop starts
 * with the first shown message; once no children are left it ends and resets remainingDelay. A new
 * view starts at the right edge on its first layout and keeps its current left on later layouts.
 */
package com.talveno.cbti.view;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.orzangleli.xdanmuku.DanmuModel;
import com.orzangleli.xdanmuku.DanmuAdapter;
import com.talveno.cbti.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of welcome messages that enter at the right edge and scroll left by speed px every
 * interval ms; the adapter makes each message's view. A message added while the first one is
 * still entering waits until that one is fully in.
 */
public class WelcomeDanmuView extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(DanmuModel model);
    }

    /** Kept on each message view under R.id.tag_inner_entity. */
    public static class DanmuTag {
        public final DanmuModel model;
        /**
         * False until the first layout, which puts the view at the right edge; later layouts leave
         * its position alone.
         */
        boolean placed;

        DanmuTag(DanmuModel model) {
            this.model = model;
        }
    }

    DanmuAdapter adapter;
    OnItemClickListener onItemClickListener;
    /**
     * Width from the last layout, used as the x where new messages start.
     */
    int viewWidth;
    /** ms until the first message has fully entered; 0 or less means a new one can enter now. */
    int remainingDelay;
    /**
     * The step period in ms, about one frame at 60 fps; speed is the step size in pixels.
     */
    int interval = 16;
    int speed = 3;
    private final DanmuMessageHandler handler;
    private boolean running;
    private final List<Runnable> pending = new ArrayList<>();

    public WelcomeDanmuView(Context context) {
        this(context, null);
    }

    public WelcomeDanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new DanmuMessageHandler(this, Looper.getMainLooper());
    }

    public void setAdapter(DanmuAdapter adapter) {
        this.adapter = adapter;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void addDanmu(DanmuModel item) {
        if (adapter == null) {
            return;
        }
        if (remainingDelay > 0) {
            Runnable show = new DanmuShowRunnable(this, item);
            // The delayed runnable is kept in pending so that release can remove it before it
            // fires.
            pending.add(show);
            postDelayed(show, remainingDelay);
        } else {
            showDanmu(item);
        }
    }

    @SuppressWarnings("unchecked")
    void showDanmu(DanmuModel item) {
        // No view is passed in for reuse, so the adapter supplies a view for each message.
        View view = adapter.getView(item, null);
        // The tag marks the view as a message for onLayout and carries its model.
        view.setTag(R.id.tag_inner_entity, new DanmuTag(item));
        view.setOnClickListener(new DanmuItemClickListener(this, item));
        addView(view);
        // The step loop starts only when it is not already running, so all messages share one
        // loop.
        if (!running) {
            running = true;
            scheduleStep();
        }
    }

    private void scheduleStep() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // release clears running, so a step that was already queued does nothing.
                if (!running) {
                    return;
                }
                handler.sendEmptyMessage(1);
                // Checked after sending, so the loop ends on the first step that finds no
                // children; clearing running then lets the next showDanmu start it again.
                if (getChildCount() > 0) {
                    scheduleStep();
                } else {
                    running = false;
                    remainingDelay = 0;
                }
            }
        }, interval);
    }

    /** Stops the scrolling and drops every message. */
    public void release() {
        running = false;
        // null removes every queued step and message on this handler.
        handler.removeCallbacksAndMessages(null);
        // The delayed show runnables were posted on the view, not on the handler, so they are
        // removed one by one.
        for (Runnable show : pending) {
            removeCallbacks(show);
        }
        pending.clear();
        removeAllViews();
        remainingDelay = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An UNSPECIFIED width lets each message measure at its full length, even wider than
            // this row.
            measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            childHeight = Math.max(childHeight, child.getMeasuredHeight());
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height is the tallest message plus vertical padding, within what the parent allows.
        int height = resolveSize(childHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        viewWidth = r - l;
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Object tag = child.getTag(R.id.tag_inner_entity);
            // A placed child keeps the left it already has, so messages that have moved are not
            // snapped back by a new layout.
            int left = child.getLeft();
            if (tag instanceof DanmuTag && !((DanmuTag) tag).placed) {
                ((DanmuTag) tag).placed = true;
                left = viewWidth;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
