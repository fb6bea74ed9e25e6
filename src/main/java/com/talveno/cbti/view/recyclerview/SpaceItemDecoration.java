/*
 * Returns the same four fixed offsets for every item, whatever its position or the adapter's
 * state, and RecyclerView adds them around each item.
 */
package com.talveno.cbti.view.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gives every item the same offsets on its four sides, in pixels.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int top;
    private final int bottom;
    private final int left;
    private final int right;

    /**
     * Arguments come in the order top, bottom, left, right; getItemOffsets reorders them into
     * Rect's left, top, right, bottom.
     */
    public SpaceItemDecoration(int top, int bottom, int left, int right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }
}
