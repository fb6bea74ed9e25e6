package com.talveno.cbti.view.shadow;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A background: a rounded rectangle of bgColor with a blurred shadow on the builder's sides. The
 * rectangle is inset by the shadow radius on those sides so the shadow fits inside the bounds.
 * The view needs a software layer for the blur to show.
 */
public class ShadowDrawable extends Drawable {

    private final ShadowBuilder builder;
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float shapeRadius;
    private final float offset;
    private final RectF rect = new RectF();

    /**
     * shapeRadius rounds the corners; offset widens the inset beyond the shadow radius on the
     * shadowed sides.
     */
    public ShadowDrawable(ShadowBuilder builder, int bgColor, float shapeRadius, float offset) {
        this.builder = builder;
        this.shapeRadius = shapeRadius;
        this.offset = offset;
        bgPaint.setColor(bgColor);
        shadowPaint.setColor(bgColor);
        shadowPaint.setShadowLayer(builder.shadowRadius, 0, builder.shadowDy, builder.shadowColor);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int side = builder.shadowSide;
        float inset = builder.shadowRadius + offset;
        rect.set(bounds.left + ((side & ShadowBuilder.LEFT) != 0 ? inset : 0),
                bounds.top + ((side & ShadowBuilder.TOP) != 0 ? inset - builder.shadowDy : 0),
                bounds.right - ((side & ShadowBuilder.RIGHT) != 0 ? inset : 0),
                bounds.bottom - ((side & ShadowBuilder.BOTTOM) != 0 ? inset + builder.shadowDy : 0));
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(rect, shapeRadius, shapeRadius, shadowPaint);
        canvas.drawRoundRect(rect, shapeRadius, shapeRadius, bgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        bgPaint.setAlpha(alpha);
        shadowPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        bgPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
