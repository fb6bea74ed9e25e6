// Stand-in for leochuan's GalleryLayoutManager (com.leochuan, RecyclerView layout managers; not served): a
// horizontal row that snaps the nearest item to the centre and turns and shrinks the others with their distance
// from it. Constructor (context, itemSpace px); setMaxVisibleItemCount(n): items further than n places
// from the centre are hidden.
package com.leochuan;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GalleryLayoutManager extends LinearLayoutManager {
    private final int itemSpace;
    private int maxVisible = Integer.MAX_VALUE;

    public GalleryLayoutManager(Context context, int itemSpace) {
        super(context, HORIZONTAL, false);
        this.itemSpace = itemSpace;
    }

    public void setMaxVisibleItemCount(int maxVisibleItemCount) {
        this.maxVisible = maxVisibleItemCount;
        requestLayout();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (view.getOnFlingListener() == null) new PagerSnapHelper().attachToRecyclerView(view);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public void layoutDecoratedWithMargins(View child, int left, int top, int right, int bottom) {
        super.layoutDecoratedWithMargins(child, left + itemSpace / 2, top, right + itemSpace / 2, bottom);
    }

    private void transformChildren() {
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            float width = Math.max(1, getDecoratedMeasuredWidth(child));
            float offset = (childCenter - center) / width;
            float abs = Math.abs(offset);
            child.setRotationY(Math.max(-30f, Math.min(30f, -offset * 30f)));
            float scale = Math.max(0.7f, 1f - 0.15f * abs);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(abs > maxVisible + 0.5f ? 0f : 1f);
        }
    }
}
