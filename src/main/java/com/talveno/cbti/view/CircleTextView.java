/*
 * Draws a filled circle behind the view's own centred text. The circle's colour comes from the
 * ctvCircleColor attribute or from setCircleColor. The view measures itself square so the circle
 * can fill it.
 */
package com.talveno.cbti.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.talveno.cbti.R;

/**
 * A TextView drawn on a filled circle, for short labels such as an answer's letter.
 */
public class CircleTextView extends AppCompatTextView {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleTextView);
        // Without the attribute, the circle uses the default light colour given here.
        circlePaint.setColor(ta.getColor(R.styleable.CircleTextView_ctvCircleColor, 0xFFEDEBF1));
        ta.recycle();
        setGravity(Gravity.CENTER);
    }

    public void setCircleColor(int color) {
        circlePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the larger side so the square still holds all of the text; for example, a measured
        // 40x24 becomes 40x40.
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius comes from the shorter side, so the circle still fits when a parent forces a
        // size that is not square.
        float r = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, circlePaint);
        // The text is drawn after the circle so that it sits on top of it.
        super.onDraw(canvas);
    }
}
