// Stand-in for EasyGuide's HighlightArea (com.yuyh.library.support; not served):
// HighlightArea(view, shape, radius, left, top, right, bottom): the view's bounds grown by the insets, cleared as
// a circle (0), rectangle (1), oval (2) or rounded rectangle of the radius (3).
package com.yuyh.library.support;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class HighlightArea extends BaseHighlightArea {
    public static final int CIRCLE = 0;
    public static final int RECTANGLE = 1;
    public static final int OVAL = 2;
    public static final int ROUND_RECT = 3;

    private final int shape;
    private final int radius;

    public HighlightArea(View view, int shape, int radius, int left, int top, int right, int bottom) {
        super(view, left, top, right, bottom);
        this.shape = shape;
        this.radius = radius;
    }

    @Override
    public void cut(Canvas canvas, RectF rect, Paint clear) {
        switch (shape) {
            case CIRCLE:
                canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clear);
                break;
            case OVAL:
                canvas.drawOval(rect, clear);
                break;
            case ROUND_RECT:
                canvas.drawRoundRect(rect, radius, radius, clear);
                break;
            default:
                canvas.drawRect(rect, clear);
                break;
        }
    }
}
