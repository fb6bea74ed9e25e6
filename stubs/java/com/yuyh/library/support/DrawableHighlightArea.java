// Stand-in for an EasyGuide highlight area (com.yuyh.library.support; not served; its real name is not known,
// so it is named for what it does): DrawableHighlightArea(view, drawableRes, cornerRadius, left, top, right,
// bottom): the view's bounds grown by the insets, cleared with the given corner radius and framed by the drawable.
package com.yuyh.library.support;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

public class DrawableHighlightArea extends BaseHighlightArea {
    private final int drawableRes;
    private final float radius;

    public DrawableHighlightArea(View view, int drawableRes, float radius, int left, int top, int right, int bottom) {
        super(view, left, top, right, bottom);
        this.drawableRes = drawableRes;
        this.radius = radius;
    }

    @Override
    public void cut(Canvas canvas, RectF rect, Paint clear) {
        canvas.drawRoundRect(rect, radius, radius, clear);
    }

    @Override
    public void decorate(Canvas canvas, RectF rect) {
        if (drawableRes == 0) return;
        Drawable d = ContextCompat.getDrawable(view.getContext(), drawableRes);
        if (d == null) return;
        d.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
        d.draw(canvas);
    }
}
