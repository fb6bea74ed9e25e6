/*
 * Draws two arcs on one oval: the full background ring and a sweep from the top, clockwise, in
 * proportion to progress over max. The setters only store a value and invalidate, and onDraw
 * recomputes all geometry from the current size and stroke width.
 */
package com.talveno.cbti.view.progressBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring progress bar: the background colour draws the whole ring, the primary colour the part
 * progress / max of it, clockwise from the top.
 */
public class CProgressBar extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;

    public CProgressBar(Context context) {
        this(context, null);
    }

    public CProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setStyle(Paint.Style.STROKE);
        frontPaint.setStyle(Paint.Style.STROKE);
        frontPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setColor(0xFFE5E5E5);
        frontPaint.setColor(0xFF776BFF);
        // Both paints take the same width here, and onDraw sizes the oval from backPaint's width
        // alone.
        setCircleWidth(4 * getResources().getDisplayMetrics().density);
    }

    /** The colour of the empty ring (not of the view's background). */
    @Override
    public void setBackgroundColor(int color) {
        backPaint.setColor(color);
        invalidate();
    }

    public void setPrimaryColor(int color) {
        frontPaint.setColor(color);
        invalidate();
    }

    public void setCircleWidth(float width) {
        backPaint.setStrokeWidth(width);
        frontPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke so the whole stroke stays inside the view.
        float half = backPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // A square of the shorter side, centred. Example: a 200x100 view with a stroke of 8 gives
        // size 100 and an oval from (54, 4) to (146, 96).
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // When max is 0 or less, only the empty ring is drawn and nothing is divided by zero.
        if (max > 0) {
            // Progress is clamped to 0..max; progress 30 with max 120 sweeps 90 degrees.
            float sweep = 360f * Math.min(Math.max(progress, 0), max) / max;
            // -90 degrees starts the arc at the top.
            canvas.drawArc(oval, -90, sweep, false, frontPaint);
        }
    }
}
