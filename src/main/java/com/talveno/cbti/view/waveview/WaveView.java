/*
 * Draws a stack of filled sine-wave layers, one per WaveBuilder, rebuilding each layer's path in
 * every onDraw. The waves stay still until startWave runs an endless ValueAnimator whose updates
 * record the elapsed play time and invalidate; onDraw turns that time into a horizontal shift for
 * each wave. setWaveBuilders replaces the layer list. Detaching from the window cancels the
 * animator, so a later startWave creates a new one.
 */
package com.talveno.cbti.view.waveview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Layers of sine waves filling the view from the wave line down, each with its own width (one
 * period), height, offsets, colour gradient, alpha and speed; a moving wave shifts by one period
 * per duration, to the right for direction 1 and to the left otherwise.
 */
public class WaveView extends View {

    public static class WaveBuilder {
        /**
         * Period in px; the default of 1 stands until set, and it must be nonzero because onDraw
         * divides by it.
         */
        float waveWidth = 1;
        float waveHeight;
        float offsetX;
        float offsetY;
        int startColor;
        int endColor;
        float alpha = 1f;
        /**
         * Time in ms for a moving wave to shift by one full period; zero or less keeps the wave
         * still even when moving is set.
         */
        long duration = 3000;
        boolean moving;
        /**
         * Only 1 moves right; every other value, including the default 0, moves left.
         */
        int direction;

        public WaveBuilder setWaveWidth(float waveWidth) {
            this.waveWidth = waveWidth;
            return this;
        }

        public WaveBuilder setWaveHeight(float waveHeight) {
            this.waveHeight = waveHeight;
            return this;
        }

        public WaveBuilder setOffsetX(float offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public WaveBuilder setOffsetY(float offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public WaveBuilder setStartColor(int startColor) {
            this.startColor = startColor;
            return this;
        }

        public WaveBuilder setEndColor(int endColor) {
            this.endColor = endColor;
            return this;
        }

        public WaveBuilder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public WaveBuilder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public WaveBuilder setMoving(boolean moving) {
            this.moving = moving;
            return this;
        }

        public WaveBuilder setDirection(int direction) {
            this.direction = direction;
            return this;
        }
    }

    /**
     * Layers are drawn in array order, so later layers paint over earlier ones.
     */
    private WaveBuilder[] builders = new WaveBuilder[0];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ValueAnimator animator;
    /**
     * Animator play time in ms from the last update, shared with onDraw, which reduces it modulo
     * each wave's own duration.
     */
    private long elapsed;

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWaveBuilders(WaveBuilder[] builders) {
        // The array is kept as given, not copied, so later changes to its elements show on the
        // next redraw.
        this.builders = builders == null ? new WaveBuilder[0] : builders;
        invalidate();
    }

    public void startWave() {
        // A running animator makes a second call a no-op; onDetachedFromWindow clears it so the
        // next call starts afresh.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        // The 1 s duration only paces the redraw ticks; wave speed comes from each builder's
        // duration through elapsed.
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                elapsed = animation.getCurrentPlayTime();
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
        int width = getWidth();
        int height = getHeight();
        for (WaveBuilder w : builders) {
            float shift = 0;
            if (w.moving && w.duration > 0) {
                // The fraction of the current cycle times the period: duration 3000 and elapsed
                // 4500 give 1500 / 3000 = 0.5, a shift of half a waveWidth.
                shift = (elapsed % w.duration) / (float) w.duration * w.waveWidth;
                if (w.direction != 1) {
                    shift = -shift;
                }
            }
            // The centre line of the wave: sin = 1 puts the crest at offsetY and sin = -1 puts the
            // trough at offsetY + 2 * waveHeight.
            float base = w.offsetY + w.waveHeight;
            path.reset();
            // Starting at the bottom-left corner and ending at the bottom-right before close makes
            // the path the area under the curve, so the fill runs from the wave down to the
            // bottom.
            path.moveTo(0, height);
            // Samples every 4 px; when width is not a multiple of 4, the last point sits up to 3
            // px short of the edge and the closing lineTo joins it to the bottom-right corner.
            for (int x = 0; x <= width; x += 4) {
                double angle = 2 * Math.PI * (x - w.offsetX - shift) / w.waveWidth;
                path.lineTo(x, (float) (base - w.waveHeight * Math.sin(angle)));
            }
            path.lineTo(width, height);
            path.close();
            // The gradient runs from offsetY to the bottom; CLAMP keeps startColor above offsetY,
            // where the crests reach.
            paint.setShader(new LinearGradient(0, w.offsetY, 0, height, w.startColor, w.endColor, Shader.TileMode.CLAMP));
            // Paint alpha scales the shader colours: alpha 0.5 gives (int) 127.5 = 127.
            paint.setAlpha((int) (255 * w.alpha));
            canvas.drawPath(path, paint);
        }
    }
}
