// Stand-in for EasyGuide's highlight area base (com.yuyh.library.support; not served): a view of the page left
// uncovered by the guide's dim layer, its bounds grown by the insets.
package com.yuyh.library.support;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public abstract class BaseHighlightArea {
    public final View view;
    final int left;
    final int top;
    final int right;
    final int bottom;

    BaseHighlightArea(View view, int left, int top, int right, int bottom) {
        this.view = view;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The area on screen. */
    public RectF rect() {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        return new RectF(loc[0] - left, loc[1] - top, loc[0] + view.getWidth() + right, loc[1] + view.getHeight() + bottom);
    }

    /** Clears the area out of the dim layer (rect in the overlay's coordinates). */
    public abstract void cut(Canvas canvas, RectF rect, Paint clear);

    /** Draws over the cleared area (a border or background). */
    public void decorate(Canvas canvas, RectF rect) {
    }
}
