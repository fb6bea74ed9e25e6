/*
 * Keeps one fraction per dot from 0 to 1, where 1 means fully selected. onPageScrolled splits that
 * weight between the current page and the next. onDraw turns each fraction into a radius between
 * minRadius and maxRadius and a colour blended from the normal to the selected colour. The row of
 * dots is centred, and centerX serves both drawing and tap hit-testing, so taps match what is
 * drawn. setCircleCount sizes the fractions array, so it comes before the pager callbacks.
 */
package com.talveno.cbti.view.myview;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A row of page dots for a MagicIndicator: the current page's dot is larger and in the selected
 * colour, and both grow and shrink smoothly while the pager scrolls. A tap on a dot tells the
 * listener which page it stands for.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {

    public interface ScaleCirclePageListener {
        void onPageSelected(int index);
    }

    private int circleCount;
    private int normalCircleColor = Color.LTGRAY;
    private int selectedCircleColor = Color.GRAY;
    private int circleSpacing;
    private final int minRadius;
    private final int maxRadius;
    /**
     * Holds one entry per dot once setCircleCount has run.
     */
    private float[] fractions = new float[0];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argb = new ArgbEvaluator();
    private ScaleCirclePageListener circleClickListener;

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Radii of 3dp and 4dp; the measured height uses the larger one, so a selected dot always
        // fits.
        minRadius = (int) (3 * density);
        maxRadius = (int) (4 * density);
        circleSpacing = (int) (8 * density);
    }

    public void setCircleCount(int count) {
        circleCount = count;
        fractions = new float[count];
        if (count > 0) {
            // The first dot starts selected.
            fractions[0] = 1f;
        }
        requestLayout();
        invalidate();
    }

    public void setNormalCircleColor(int color) {
        normalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        selectedCircleColor = color;
        invalidate();
    }

    public void setCircleSpacing(int spacing) {
        circleSpacing = spacing;
        requestLayout();
    }

    public void setCircleClickListener(ScaleCirclePageListener listener) {
        circleClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for every dot at full size. Example: 3 dots, maxRadius 8 px and spacing 16 px give
        // 48 + 32 = 80 px, plus horizontal padding.
        int width = circleCount * maxRadius * 2 + Math.max(0, circleCount - 1) * circleSpacing
                + getPaddingLeft() + getPaddingRight();
        int height = maxRadius * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float centerX(int i) {
        float content = circleCount * maxRadius * 2 + Math.max(0, circleCount - 1) * circleSpacing;
        // Offset that centres the row in the view's width; padding does not shift it.
        float start = (getWidth() - content) / 2f;
        // Dots are one diameter plus the spacing apart.
        return start + maxRadius + i * (maxRadius * 2 + circleSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            float f = fractions[i];
            // The colour moves from normal to selected as f goes from 0 to 1; at 0.5 it is halfway
            // between them.
            paint.setColor((Integer) argb.evaluate(f, normalCircleColor, selectedCircleColor));
            // With radii of 6 and 8 px (density 2), f 0.5 gives a radius of 7 px.
            canvas.drawCircle(centerX(i), cy, minRadius + (maxRadius - minRadius) * f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (circleClickListener == null) {
            // With no listener the view keeps the default touch handling.
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < circleCount; i++) {
                // A tap belongs to the first dot whose centre lies within its radius plus half the
                // spacing, so each gap is split between the two dots; a tap beyond every dot
                // selects nothing.
                if (Math.abs(event.getX() - centerX(i)) <= maxRadius + circleSpacing / 2f) {
                    circleClickListener.onPageSelected(i);
                    break;
                }
            }
        }
        // All events are consumed, so this view also receives the ACTION_UP.
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (circleCount == 0) {
            return;
        }
        // Cleared first, so at most two dots carry weight.
        for (int i = 0; i < circleCount; i++) {
            fractions[i] = 0f;
        }
        // Example: position 1 and offset 0.25 give dot 1 a fraction of 0.75 and dot 2 a fraction
        // of 0.25.
        fractions[position % circleCount] = 1 - positionOffset;
        // The last page has no next dot to share with.
        if (position + 1 < circleCount) {
            fractions[position + 1] = positionOffset;
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Only redraws; the dot count changes through setCircleCount alone.
        invalidate();
    }
}
