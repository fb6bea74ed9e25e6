/*
 * One ValueAnimator runs a phase from 0 to 1 linearly every DURATION ms, repeating forever; each
 * update stores it and redraws. onDraw draws RINGS circles whose phases are spread by 1/RINGS,
 * each growing to half the shorter side while its alpha falls to zero. Detaching cancels and drops
 * the animator, so rings stop, and startRipple must be called again after the view returns.
 */
package com.talveno.cbti.view.waterRipple;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * A FrameLayout that, once started, sends rings of its ripple colour out from its centre, one
 * after another, each fading as it grows to the layout's edge. The children draw above them.
 */
public class WaterRippleFrameLayout extends FrameLayout {

    private static final int RINGS = 3;
    private static final long DURATION = 2400;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int rippleColor = 0x998350EA;
    private float phase;
    private ValueAnimator animator;

    public WaterRippleFrameLayout(Context context) {
        this(context, null);
    }

    public WaterRippleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default, so without this no ring would be drawn.
        setWillNotDraw(false);
    }

    /** Colour as "#AARRGGBB" or "#RRGGBB". */
    public void setRippleColor(String color) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, leaving the
        // old colour.
        rippleColor = Color.parseColor(color);
        invalidate();
    }

    public void startRipple() {
        // A second call while running keeps the current animation instead of stacking another.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // A 400 x 300 layout gives rings up to 150 px, staying inside the shorter side.
        float maxRadius = Math.min(cx, cy);
        for (int i = 0; i < RINGS; i++) {
            // With phase 0.8 the rings sit at 0.8, 0.13 and 0.47, so one is always restarting as
            // another grows.
            float ringPhase = (phase + (float) i / RINGS) % 1f;
            // setColor also resets the alpha, so the full colour is set before each ring's fade.
            paint.setColor(rippleColor);
            // At ringPhase 0.5 a ring has half the colour's own alpha.
            paint.setAlpha((int) (Color.alpha(rippleColor) * (1 - ringPhase)));
            canvas.drawCircle(cx, cy, maxRadius * ringPhase, paint);
        }
    }
}
