/*
 * Draws a line chart's value axis as a standalone view: labels right-aligned against a vertical
 * axis at axisX, a dashed gridline across every row, and the axis line itself. It reads the same
 * styleable indices as the bar-chart axis, plus a fallback height. setLable uses that fallback
 * height until a measure pass fills viewHeight, then computes the row spacing. onMeasure
 * recomputes the spacing from the real height, and onDraw paints labels, gridlines and the axis in
 * that order. getYAxisHeight returns the span between the paddings.
 */
package com.talveno.cbti.view.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.talveno.cbti.R;

import java.util.ArrayList;
import java.util.List;

public class NewLineChartAxisXY extends View {

    private List<String> labels = new ArrayList<String>();
    private Paint labelPaint, gridPaint, axisPaint;

    private float labelOffset;

    private int axisX;
    private int axisColor;
    private int viewHeight;
    private int viewWidth;
    private int labelColor;
    private int gridColor, defaultHeight;

    private float labelSpacing;

    private Path path = new Path();

    //底部内边距，BC轴文字距视图底部多少距离
    private float bottomPadding = dpToPx(getContext(), 20);
    //右边内边距，AB轴的最右边距离右边多少距离
    private int rightPadding;
    //顶部内边距，最高刻度距离顶部多少距离，防止最高值顶到最上面显示不全的情况
    private float topPadding = dpToPx(getContext(), 25);
    private float labelTextSize = dpToPx(getContext(), 12);

    private static final String TAG = "NewLineChartAxisXY";


    public NewLineChartAxisXY(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Indices refer to R.styleable.BarChartAxisXY, shared with the bar-chart axis; missing
        // values fall back to 100 px, 15 px, 200 px or black.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BarChartAxisXY);

        axisX = a.getDimensionPixelSize(3, 100);
        rightPadding = a.getDimensionPixelSize(4, 100);
        bottomPadding = a.getDimensionPixelSize(2, 100);
        topPadding = a.getDimensionPixelSize(5, 100);
        labelOffset = a.getDimensionPixelSize(7, 15);
        labelColor = a.getColor(6, Color.BLACK);
        gridColor = a.getColor(8, Color.BLACK);
        axisColor = a.getColor(0, Color.BLACK);
        // Fallback height, used only by setLable while viewHeight is still 0.
        defaultHeight = a.getDimensionPixelSize(1, 200);

        a.recycle();

        labelPaint = new Paint();

        labelPaint.setAntiAlias(true);

        labelPaint.setStyle(Paint.Style.STROKE);
        labelPaint.setColor(labelColor);
        labelPaint.setTextSize(labelTextSize);

        labelPaint.setAntiAlias(true);// 设置画笔的锯齿效果
        labelPaint.setDither(true);
        labelPaint.setStrokeCap(Paint.Cap.ROUND);


        gridPaint = new Paint();
        gridPaint.setColor(gridColor);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setPathEffect(new DashPathEffect(new float[]{getResources().getDimension(R.dimen.my4dp), getResources().getDimension(R.dimen.my2dp)}, 0));

        axisPaint = new Paint();
        axisPaint.setColor(axisColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Spacing splits the space between the paddings into labels.size()-1 gaps, e.g.
        // 400-100-100 over 4 gaps gives 50 px.
        if (labels.size() > 1)
            labelSpacing = (viewHeight - bottomPadding - topPadding) / (labels.size() - 1);

    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawLabels(canvas);

        // The axis is painted last, from the top down to the bottom padding line, so it covers the
        // gridlines' starting points.
        canvas.drawLine(axisX, 0, axisX, getHeight() - bottomPadding, axisPaint);

    }

    private void drawLabels(Canvas canvas) {
        if (labels.size() == 0)
            return;

        for (int i = 0; i < labels.size(); i++) {
            String printString = labels.get(i);
            Rect rect = new Rect();
            // 确定文本宽度
            labelPaint.getTextBounds(printString, 0, printString.length(), rect);

            // With axisX 100, labelOffset 15 and a text width of 30, the label starts at x = 55.
            float printPointX = axisX - labelOffset - rect.width();

            // This y is the row's gridline; the text baseline is shifted from it when the label is
            // drawn.
            float printPointY = viewHeight - bottomPadding - i * labelSpacing;

            // The baseline moves up by labelOffset and down by 9 dp; with labelOffset 15 px and 9
            // dp = 27 px at density 3, the baseline sits 12 px below the gridline.
            drawLabel(canvas, printString, printPointX, printPointY-labelOffset+NewLineChartAxisXY.this.dpToPx(this.getContext(), 9.f));

            // Both branches draw a dashed gridline, so every row, including the bottom one, looks
            // the same.
            if (i == 0)
                drawGridLine(axisX, printPointY, viewWidth - rightPadding, printPointY, canvas);
            else
                drawGridLine(axisX, printPointY, viewWidth - rightPadding, printPointY, canvas);
        }
    }

    /**
     * One Path field is reset and reused for each row, so no path is allocated per draw.
     */
    private void drawGridLine(float startX, float startY, float stopX, float stopY, Canvas canvas) {
        path.reset();

        // 将画笔移动到指定的坐标
        path.moveTo(startX, startY);
        // 画直线
        path.lineTo(stopX, stopY);

        canvas.drawPath(path, gridPaint);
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
        // Without a measured height, spacing is computed from defaultHeight; onMeasure recomputes
        // it later.
        if (viewHeight == 0) {
            viewHeight = defaultHeight;
        }
        this.labels = labels;

        if (labels.size() > 1)
            labelSpacing = (viewHeight - bottomPadding - topPadding) / (labels.size() - 1);

        invalidate();
    }

    // dp转换像素
    public float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }


    /**
     * abs keeps the result non-negative when the paddings exceed the height.
     */
    public float getYAxisHeight() {
        return Math.abs(viewHeight - bottomPadding - topPadding);
    }
}
