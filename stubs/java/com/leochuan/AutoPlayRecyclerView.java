// Stand-in for leochuan's AutoPlayRecyclerView (com.leochuan; not served): a RecyclerView that moves on to the
// next item every 2 s by itself (back to the first after the last), pausing while touched.
package com.leochuan;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class AutoPlayRecyclerView extends RecyclerView {
    private static final int INTERVAL = 2000;
    private boolean running;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            LayoutManager lm = getLayoutManager();
            Adapter<?> adapter = getAdapter();
            if (lm instanceof LinearLayoutManager && adapter != null && adapter.getItemCount() > 1) {
                LinearLayoutManager llm = (LinearLayoutManager) lm;
                int first = llm.findFirstCompletelyVisibleItemPosition();
                if (first < 0) first = llm.findFirstVisibleItemPosition();
                int target = first + 1 >= adapter.getItemCount() ? 0 : first + 1;
                smoothScrollToPosition(target);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public AutoPlayRecyclerView(Context context) {
        this(context, null);
    }

    public AutoPlayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        removeCallbacks(next);
        running = true;
        postDelayed(next, INTERVAL);
    }

    public void pause() {
        running = false;
        removeCallbacks(next);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) pause();
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) start();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }
}
