/*
 * Draws one vertical line behind a RelativeLayout's children. The constructor builds a 1dp
 * round-capped stroke paint in a color taken from layout attributes. onMeasure keeps the height,
 * and onDraw uses it to place the line's lower end. All offsets are given in dp and converted to
 * pixels for the current screen.
 */
package com.talveno.cbti.view.line;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.talveno.cbti.R;

public class EvaluateLineView extends RelativeLayout {
    private Paint paint;
    private int lineColor;
    private int measuredHeight;


    public EvaluateLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.EvaluateLineView);
        // Reads the first attribute of the EvaluateLineView styleable; when the layout leaves it
        // unset, the chart line color resource is used.
        lineColor = attrsArray.getColor(0, ContextCompat.getColor(context, R.color.sleep_report_chart_line));
        attrsArray.recycle();
        paint = new Paint();
        paint.setStrokeWidth(dpToPx(getContext(), 1));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A layout skips onDraw by default; the line is drawn here, so it is turned on.
        setWillNotDraw(false);

    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredHeight = getMeasuredHeight();
    }

    /**
     * The line runs at x = 30dp from 24dp below the top to 24dp above the measured bottom; at
     * density 2.0 with a 400px tall view that is x 60px, from y 48px to 352px.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //绘制直线
        canvas.drawLine(dpToPx(getContext(), 30), dpToPx(getContext(), 24), dpToPx(getContext(), 30), measuredHeight - dpToPx(getContext(), 24), paint);
        super.onDraw(canvas);
    }


    public float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }


}
