/*
 * Runs a 3-second linear ValueAnimator from 0 to 100 and draws three layers: a translucent dark
 * disc, a white arc whose sweep is the progress field, and centred text. The animator's update and
 * end listeners are given this view. startCountdown and stopCountdown keep the counting flag and
 * the single animator in step, and leaving the window stops the animator.
 */
package com.talveno.cbti.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The round "skip" button of the splash screen: a ring fills clockwise over the count-down time,
 * then the listener hears that the count-down finished.
 */
public class CountDownView extends View {

    public interface OnCountdownListener {
        void onCountdownFinished();
    }

    /** Length of the count-down in ms. */
    private static final long DURATION = 3000L;

    /** Swept angle of the ring, 0 to 360. */
    int progress;
    /**
     * Set by startCountdown and cleared by stopCountdown before the animator is cancelled.
     */
    boolean counting;
    OnCountdownListener countDownListener;

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    private final float ringWidth;
    private ValueAnimator animator;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringWidth = 2 * density;
        bgPaint.setColor(0x66000000);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    public void setAddCountDownListener(OnCountdownListener listener) {
        countDownListener = listener;
    }

    public void startCountdown() {
        // Cancels any earlier run first, so only one animator drives the ring at a time.
        stopCountdown();
        counting = true;
        animator = ValueAnimator.ofFloat(0, 100);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new CountDownViewAngleListener(this));
        animator.addListener(new CountDownViewEndListener(this));
        animator.start();
    }

    /** Stops the ring; the listener is then not told. */
    public void stopCountdown() {
        // Cleared before cancel, because cancelling a ValueAnimator also calls its listeners'
        // onAnimationEnd.
        counting = false;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator so it does not keep running for a view that has left the screen.
        stopCountdown();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius comes from the shorter half-side, so a 60x40 view gets a disc of r = 20.
        float r = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, r, bgPaint);
        float half = ringWidth / 2;
        // The arc's path is inset by half the stroke width so the whole stroke stays inside the
        // disc and is not clipped at the view's edge.
        ringRect.set(cx - r + half, cy - r + half, cx + r - half, cy + r - half);
        // -90 degrees starts the arc at 12 o'clock, and a positive sweep runs clockwise.
        canvas.drawArc(ringRect, -90, progress, false, ringPaint);
        // ascent is negative and descent positive, so subtracting their half-sum lowers the
        // baseline until the glyphs sit centred on cy.
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText("跳过", cx, baseline, textPaint);
    }
}
