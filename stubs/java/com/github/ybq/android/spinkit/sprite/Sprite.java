// Stand-in for SpinKit's Sprite (com.github.ybq.android.spinkit.sprite; not served): an endlessly animated
// drawable of the given style, in one colour: a ring of fading dots (circle kinds), bouncing dots (bounce,
// pulse and wave kinds) or a turning square (the others).
package com.github.ybq.android.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.github.ybq.android.spinkit.Style;

public class Sprite extends Drawable implements Animatable {
    private final Style style;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float phase;

    public Sprite(Style style) {
        this.style = style;
        paint.setColor(0xFFFFFFFF);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                phase = (Float) a.getAnimatedValue();
                invalidateSelf();
            }
        });
    }

    public Style getStyle() {
        return style;
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    public int getColor() {
        return paint.getColor();
    }

    /**
     * Draws one of three simple shapes for all fifteen styles; in the library each style is its
     * own Sprite subclass with its own drawing.
     */
    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        float r = Math.min(b.width(), b.height()) / 2f;
        int alpha = paint.getAlpha();
        switch (style) {
            case CIRCLE:
            case FADING_CIRCLE:
            case ROTATING_CIRCLE:
            case CHASING_DOTS:
                for (int i = 0; i < 12; i++) {
                    double angle = Math.PI * 2 * i / 12;
                    float fade = ((i / 12f) - phase + 1f) % 1f;
                    paint.setAlpha((int) (alpha * (0.2f + 0.8f * fade)));
                    canvas.drawCircle(cx + (float) Math.cos(angle) * r * 0.8f, cy + (float) Math.sin(angle) * r * 0.8f, r * 0.12f, paint);
                }
                break;
            case DOUBLE_BOUNCE:
            case THREE_BOUNCE:
            case PULSE:
            case WAVE:
            case MULTIPLE_PULSE:
            case PULSE_RING:
            case MULTIPLE_PULSE_RING:
                for (int i = 0; i < 3; i++) {
                    float p = (phase + i / 6f) % 1f;
                    float s = (float) Math.sin(Math.PI * p);
                    canvas.drawCircle(cx + (i - 1) * r * 0.6f, cy, r * 0.25f * s, paint);
                }
                break;
            default:
                canvas.save();
                canvas.rotate(phase * 360f, cx, cy);
                canvas.drawRect(cx - r * 0.6f, cy - r * 0.6f, cx + r * 0.6f, cy + r * 0.6f, paint);
                canvas.restore();
                break;
        }
        paint.setAlpha(alpha);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        if (!animator.isStarted()) animator.start();
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
