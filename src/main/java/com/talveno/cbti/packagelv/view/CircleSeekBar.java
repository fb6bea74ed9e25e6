/*
 * Keeps one int, progress, against max (default 100). onDraw rebuilds the ring from the current
 * view size on each frame. onTouchEvent reports the start and end of a drag and sends move events
 * to seekTo, which sets progress from the touch angle and reports it.
 */
package com.talveno.cbti.packagelv.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A round seek bar: progress / max fills a ring clockwise from the top and a thumb sits at its
 * end. Dragging on it sets the progress to the finger's angle; the listener hears the start,
 * each change and the end of the drag.
 */
public class CircleSeekBar extends View {

    public interface CircleSeekBarListener {
        void onSeekStart();

        void onSeekChanged(int progress);

        void onSeekEnd();
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Fixed at construction from 3 dp and 7 dp times the screen density: at density 2, the ring is
     * 6 px wide and the thumb radius is 14 px.
     */
    private final float ringWidth;
    private final float thumbRadius;
    private int max = 100;
    private int progress;
    private CircleSeekBarListener listener;

    public CircleSeekBar(Context context) {
        this(context, null);
    }

    public CircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringWidth = 3 * density;
        thumbRadius = 7 * density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(0x33FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFFFFFFFF);
        thumbPaint.setColor(0xFFFFFFFF);
    }

    public void setOnSeekBarChangeListener(CircleSeekBarListener listener) {
        this.listener = listener;
    }

    public void setProgressMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        // With max 100, 150 becomes 100 and -5 becomes 0. If max is 0 or less, only the lower
        // bound applies.
        this.progress = Math.max(0, max > 0 ? Math.min(progress, max) : progress);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Leaves room for the thumb: a 200 px square at density 2 gives cx = cy = 100 and r = 86.
        float r = Math.min(cx, cy) - thumbRadius;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawCircle(cx, cy, r, ringPaint);
        // Canvas angles grow clockwise from 3 o'clock, so a start of -90 is the top; progress 25
        // of 100 sweeps 90 degrees.
        float sweep = max > 0 ? 360f * progress / max : 0;
        canvas.drawArc(oval, -90, sweep, false, progressPaint);
        // The thumb sits at the arc's end: a 90 degree sweep gives angle 0, which is the point (cx
        // + r, cy).
        double angle = Math.toRadians(sweep - 90);
        canvas.drawCircle(cx + (float) (r * Math.cos(angle)), cy + (float) (r * Math.sin(angle)), thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the drag; returning true is what brings the
                // later move and up events here.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onSeekStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onSeekEnd();
                }
                return true;
            default:
                return true;
        }
    }

    /** Progress from the touch's angle: the top is 0, a full turn clockwise is max. */
    private void seekTo(MotionEvent event) {
        // atan2 counts from 3 o'clock with y pointing down, and adding 90 puts zero at the top. A
        // touch straight left gives 180 + 90 = 270, which is progress 75 of 100. A touch at the
        // upper left gives -135 + 90 = -45, which is raised to 315 below.
        double degrees = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f)) + 90;
        if (degrees < 0) {
            degrees += 360;
        }
        setProgress((int) (degrees / 360 * max));
        if (listener != null) {
            listener.onSeekChanged(progress);
        }
    }
}
