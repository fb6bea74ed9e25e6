// Stand-in for XDanmuku's DanmuContainerView (com.orzangleli.xdanmuku), which no registry serves: bullets made
// by the adapter enter at the right edge, scroll left by speed px every 16 ms on the free row of height
// adapter.getSingleLineHeight(), and leave on the left, where their views are recycled; a tap on a bullet is
// reported.
package com.orzangleli.xdanmuku;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DanmuContainerView extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(DanmuModel model);
    }

    private static final int INTERVAL = 16;
    private DanmuAdapter adapter;
    private int speed = 3;
    private OnItemClickListener onItemClickListener;
    private final List<DanmuModel> waiting = new ArrayList<>();
    private final Map<View, Holder> holders = new HashMap<>();
    private boolean running;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            scroll();
            if (getChildCount() > 0 || !waiting.isEmpty()) {
                postDelayed(this, INTERVAL);
            } else {
                running = false;
            }
        }
    };

    public DanmuContainerView(Context context) {
        this(context, null);
    }

    public DanmuContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(DanmuAdapter adapter) {
        this.adapter = adapter;
    }

    public DanmuAdapter getAdapter() {
        return adapter;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void addDanmu(DanmuModel model) {
        if (adapter == null) return;
        waiting.add(model);
        if (!running) {
            running = true;
            post(step);
        }
    }

    public void release() {
        removeCallbacks(step);
        running = false;
        waiting.clear();
        holders.clear();
        removeAllViews();
    }

    private int rowHeight() {
        int h = adapter == null ? 0 : adapter.getSingleLineHeight();
        return h > 0 ? h : 1;
    }

    private int rows() {
        return Math.max(1, (getHeight() - getPaddingTop() - getPaddingBottom()) / rowHeight());
    }

    /** The first row whose last bullet has fully entered, or -1. */
    private int freeRow() {
        int width = getWidth();
        boolean[] busy = new boolean[rows()];
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Holder h = holders.get(child);
            if (h != null && h.row < busy.length && child.getRight() > width) busy[h.row] = true;
        }
        for (int r = 0; r < busy.length; r++) if (!busy[r]) return r;
        return -1;
    }

    @SuppressWarnings("unchecked")
    private void scroll() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            child.offsetLeftAndRight(-speed);
            if (child.getRight() <= 0) {
                Holder h = holders.get(child);
                removeViewAt(i);
                holders.remove(child);
                if (h != null) adapter.recycleView(h.model.getType(), child);
            }
        }
        while (!waiting.isEmpty()) {
            int row = freeRow();
            if (row < 0) break;
            DanmuModel model = waiting.remove(0);
            View view = adapter.getView(model, adapter.takeView(model.getType()));
            holders.put(view, new Holder(model, row));
            view.setOnClickListener(new ItemClick(model));
            addView(view);
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(rowHeight(), MeasureSpec.AT_MOST));
            int top = getPaddingTop() + row * rowHeight();
            int left = getWidth();
            view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = rowHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(rowHeight(), MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(child.getLeft(), child.getTop(), child.getLeft() + child.getMeasuredWidth(),
                    child.getTop() + child.getMeasuredHeight());
        }
    }

    private static final class Holder {
        final DanmuModel model;
        final int row;

        Holder(DanmuModel model, int row) {
            this.model = model;
            this.row = row;
        }
    }

    private final class ItemClick implements OnClickListener {
        private final DanmuModel model;

        ItemClick(DanmuModel model) {
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) onItemClickListener.onItemClick(model);
        }
    }
}
