/*
 * A custom view for the sleep device screen. The constructor reads sizes, colours, the range and
 * the animation time from XML attributes, and the setters store text or a new value and redraw.
 * onDraw rebuilds the ring geometry from the current size and padding on every pass. A new value
 * goes through a ValueAnimator whose update listener receives this view, and any animation still
 * running is cancelled first.
 */
package com.widget.circleprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Circular gauge of the sleep device: a background ring, an arc covering scaledProgress of
 * progressRange degrees (currentValue out of maxValue), the value in the middle and the network
 * status below it. setCurrentValue animates the arc to a new value.
 */
public class SleepDeviceProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    int maxValue = 100;
    float progressRange = 270;
    int currentValue;
    /**
     * The sweep of the coloured arc in degrees, drawn from the same start angle as the background
     * ring.
     */
    float scaledProgress;
    /**
     * Kept so that a newer setCurrentValue can cancel the running animation.
     */
    ValueAnimator progressAnimator;

    private float progressWidth;
    private int progressColor = 0xFF6DC8FF;
    private int progressBackgroundColor = 0x336DC8FF;
    private int animDuration = 1000;
    private String netStatus = "";
    private String bedStatus = "";

    public SleepDeviceProgressBar(Context context) {
        this(context, null);
    }

    public SleepDeviceProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepDeviceProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float scale = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SleepDeviceProgressBar);
        maxValue = a.getInt(R.styleable.SleepDeviceProgressBar_maxValue, maxValue);
        progressRange = a.getFloat(R.styleable.SleepDeviceProgressBar_progressRange, progressRange);
        // The default stroke of 8 dp, converted to px with the screen density.
        progressWidth = a.getDimension(R.styleable.SleepDeviceProgressBar_progressWidth, 8 * scale);
        progressColor = a.getColor(R.styleable.SleepDeviceProgressBar_progressColor, progressColor);
        progressBackgroundColor = a.getColor(R.styleable.SleepDeviceProgressBar_progressBackgroundColor, progressBackgroundColor);
        animDuration = a.getInt(R.styleable.SleepDeviceProgressBar_animDuration, animDuration);
        // The TypedArray must be recycled after reading; the attribute values already live in the
        // fields.
        a.recycle();
        ringPaint.setStyle(Paint.Style.STROKE);
        // Round caps give both ends of each arc rounded tips.
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        textPaint.density = scale;
    }

    /** The network status shown under the value, e.g. "网络:良好". */
    public void setNetStatus(String status) {
        // Null becomes empty, so onDraw always has a string to draw.
        netStatus = status == null ? "" : status;
        invalidate();
    }

    /** Whether the person is in bed, shown above the value, e.g. "当前在床". */
    public void setBedOrNot(String status) {
        bedStatus = status == null ? "" : status;
        invalidate();
    }

    /** The heart rate pushed by the bed becomes the gauge's value. */
    public void setHeartRate(int heartRate) {
        setCurrentValue(heartRate);
    }

    /** Animates the arc from the shown value to value. */
    public void setCurrentValue(int value) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        // Starts from currentValue, the value shown now, so a value arriving mid-animation
        // continues from there rather than from zero.
        progressAnimator = ValueAnimator.ofInt(currentValue, value);
        progressAnimator.setDuration(animDuration);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.addUpdateListener(new ProgressBarUpdateListener(this));
        progressAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The stroke is centred on the circle, so subtracting the full stroke width keeps the ring
        // inside the content area with half a stroke to spare.
        float radius = Math.min(width, height) / 2 - progressWidth;
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Centres the gap at the bottom, where 90 degrees points on screen: a range of 270 starts
        // at 135 and ends at 405, that is 45, leaving a 90-degree gap below.
        float startAngle = 90 + (360 - progressRange) / 2;

        ringPaint.setStrokeWidth(progressWidth);
        ringPaint.setColor(progressBackgroundColor);
        canvas.drawArc(arcRect, startAngle, progressRange, false, ringPaint);
        ringPaint.setColor(progressColor);
        canvas.drawArc(arcRect, startAngle, scaledProgress, false, ringPaint);

        textPaint.setTextSize(radius / 5);
        // drawText places the baseline at the given y: the bed status sits half a radius above the
        // centre, the value's baseline at the centre and the network status half a radius below.
        canvas.drawText(bedStatus, cx, cy - radius / 2, textPaint);
        textPaint.setTextSize(radius / 2);
        canvas.drawText(String.valueOf(currentValue), cx, cy, textPaint);
        textPaint.setTextSize(radius / 5);
        canvas.drawText(netStatus, cx, cy + radius / 2, textPaint);
    }
}
