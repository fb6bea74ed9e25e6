/*
 * Draws only the y-axis labels of a line chart, right-aligned near the view's right edge and
 * spread evenly upward from the bottom padding. setLable stores the labels and spacing and posts a
 * redraw. onMeasure recomputes the spacing from the measured height, so the spacing always follows
 * the latest measured height. onDraw paints each label in grey.
 */
package com.talveno.cbti.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LineChartAxisY extends View {

    private List<String> labels = new ArrayList<String>();
    private Paint labelPaint;

    private int viewHeight;
    private int viewWidth;

    private float labelSpacing;

    //底部内边距，BC轴文字距视图底部多少距离
    private float bottomPadding = dpToPx(getContext(), 20);
    //顶部内边距，最高刻度距离顶部多少距离，防止最高值顶到最上面显示不全的情况
    private float topPadding = dpToPx(getContext(), 25);
    private float labelTextSize = dpToPx(getContext(), 12);
    /**
     * Pixels kept between each label's right edge and the view's right edge.
     */
    private float rightGap = dpToPx(getContext(), 3);


    public LineChartAxisY(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        labelPaint = new Paint();

        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.STROKE);
        labelPaint.setColor(Color.parseColor("#999999"));
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setAntiAlias(true);// 设置画笔的锯齿效果
        labelPaint.setDither(true);
        labelPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // With 4 labels, height 300, bottom 60 and top 75, the spacing is 165/3 = 55 px.
        if (labels.size() > 1) {
            labelSpacing = (viewHeight - bottomPadding - topPadding) / (labels.size() - 1);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLabels(canvas);
    }

    private void drawLabels(Canvas canvas) {
        if (labels.size() == 0)
            return;

        for (int i = 0; i < labels.size(); i++) {
            String printString = labels.get(i);
            Rect rect = new Rect();

            labelPaint.getTextBounds(printString, 0, printString.length(), rect);
            // Adding half the text height lowers the baseline so the text's middle falls on the
            // row position; rect.height()/2 is integer division, so a 15 px tall text adds 7.
            float printPointY = viewHeight - bottomPadding + rect.height() / 2 - i * labelSpacing;
            // Subtracting rightGap and the text width right-aligns each label against the view's
            // right edge.
            drawLabel(canvas, printString, viewWidth - rightGap - rect.width(), printPointY);
        }
    }

    private void drawLabel(Canvas canvas, String text, float x, float y) {
        canvas.drawText(text, x, y, labelPaint);
    }

    /**
     * 主要的方法 Y轴文字显示
     *
     * @param labels
     */
    public void setLable(List<String> labels) {
        this.labels = labels;

        if (labels.size() > 1) {
            labelSpacing = (viewHeight - bottomPadding - topPadding) / (labels.size() - 1);
        }


        // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
        postInvalidate();
    }

    // dp转换像素
    public float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }


}
