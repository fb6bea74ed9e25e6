/*
 * Draws a 240° grey track ring that is open at the bottom and, just inside it, up to four coloured
 * arcs laid end to end, each a fraction of that 240°. onMeasure fixes the radii and the centre
 * from the view's height and width. setSegmentFractions stores the four shares and requests a
 * redraw, and onDraw turns the shares into consecutive sweeps. setPositions builds a four-stop
 * array from two input shares.
 */
package com.talveno.cbti.view.progressBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.talveno.common_lib.CommentUtil;

/**
 * 半圆Veiw
 */
public class HalfCircleView extends View {
    /**
     * 宽度
     */
    private int viewWidth;
    /**
     * 高度
     */
    private int viewHeight;
    /**
     * 内圆半径
     */
    private float innerRadius;
    /**
     * 外圆半径
     */
    private float outerRadius;
    /**
     * 内圆圆环的宽度
     */
    private float trackWidth = CommentUtil.dpToPx(getContext(), 20);
    /**
     * 外圆圆弧的宽度
     */
    private float arcWidth = CommentUtil.dpToPx(getContext(), 12);


    /**
     * 外圈圆的圆心坐标
     */
    private float centerY;
    private float centerX;

    private int trackColor = Color.parseColor("#23000000");

    private int color1 = Color.parseColor("#19cda9");
    private int color2 = Color.parseColor("#22def0");
    private int color3 = Color.parseColor("#ffb431");
    private int color4 = Color.parseColor("#ff8431");

    private int[] gradientColors = new int[]{Color.RED, Color.BLUE};
    private float positions[] = new float[4];


    // 完成度画笔
    private Paint segmentPaint1;
    private Paint segmentPaint2;
    private Paint segmentPaint3;
    private Paint segmentPaint4;

    // 轨道画笔
    private Paint trackPaint = new Paint();

    //四段饼图所占的比例
    private float fraction1 = 0;
    private float fraction2 = 0;
    private float fraction3 = 0;
    private float fraction4 = 0;


    public HalfCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        //画笔初始化
        trackPaint.setStrokeWidth(trackWidth);
        trackPaint.setAntiAlias(true);//抗锯齿
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        //画笔初始化
        segmentPaint1 = new Paint();
        segmentPaint1.setStrokeWidth(arcWidth);
        segmentPaint1.setAntiAlias(true);//抗锯齿
        segmentPaint1.setStyle(Paint.Style.STROKE);
        segmentPaint1.setColor(color1);
        segmentPaint1.setStrokeCap(Paint.Cap.ROUND);


        segmentPaint2 = new Paint();
        segmentPaint2.setStrokeWidth(arcWidth);
        segmentPaint2.setAntiAlias(true);//抗锯齿
        segmentPaint2.setStyle(Paint.Style.STROKE);
        segmentPaint2.setColor(color2);
        segmentPaint2.setStrokeCap(Paint.Cap.ROUND);


        segmentPaint3 = new Paint();
        segmentPaint3.setStrokeWidth(arcWidth);
        segmentPaint3.setAntiAlias(true);//抗锯齿
        segmentPaint3.setStyle(Paint.Style.STROKE);
        segmentPaint3.setColor(color3);
        segmentPaint3.setStrokeCap(Paint.Cap.ROUND);


        segmentPaint4 = new Paint();
        segmentPaint4.setStrokeWidth(arcWidth);
        segmentPaint4.setAntiAlias(true);//抗锯齿
        segmentPaint4.setStyle(Paint.Style.STROKE);
        segmentPaint4.setColor(color4);
        segmentPaint4.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 调用测量
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // This uses float division. A 300 px tall view gives 200 minus half the track width, and
        // centerY below adds that half back, so the track's outer edge touches the top of the
        // view.
        innerRadius = viewHeight * 2f / 3 - trackWidth / 2;
        // Places the segment arcs so that their inner edge matches the track's inner edge. With a
        // 20 dp track and 12 dp arcs, outerRadius is innerRadius minus 4 dp.
        outerRadius = innerRadius - trackWidth / 2 + arcWidth / 2;
        centerX = viewWidth / 2;
        centerY = innerRadius + trackWidth / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Moving the origin to the centre and rotating by 150° makes angle 0 the start of the
        // track, so every arc below starts at 0 or at the sum of the earlier sweeps.
        canvas.translate(centerX, centerY);
        canvas.rotate(150);

        RectF innerOval = new RectF(-innerRadius, -innerRadius, innerRadius, innerRadius);
        //画中间圈
        float trackSweepAngle = 240;
        canvas.drawArc(innerOval, 0, trackSweepAngle, false, trackPaint);
        RectF outerOval = new RectF(-outerRadius, -outerRadius, outerRadius, outerRadius);
        // Each segment starts where the previous one ended. Shares of 0.25 each give 60° sweeps
        // starting at 0, 60, 120 and 180°. Shares that sum to more than 1 run past the track's
        // end, and the round caps extend each end by half the arc width.
        float sweepAngle1 = trackSweepAngle * fraction1;
        canvas.drawArc(outerOval, 0, sweepAngle1, false, segmentPaint1);

        float sweepAngle2 = trackSweepAngle * fraction2;
        canvas.drawArc(outerOval, sweepAngle1, sweepAngle2, false, segmentPaint2);

        float sweepAngle3 = trackSweepAngle * fraction3;
        canvas.drawArc(outerOval, sweepAngle1 + sweepAngle2, sweepAngle3, false, segmentPaint3);

        float sweepAngle4 = trackSweepAngle * fraction4;
        canvas.drawArc(outerOval, sweepAngle1 + sweepAngle2 + sweepAngle3, sweepAngle4, false, segmentPaint4);
    }


    public void setPositions(float positions[]) {
        this.positions[0] = 0;
        for (int i = 1; i <= 2; i++) {
            // Builds cumulative stops scaled by 240/360, so input {0.3, 0.3} gives 0, 0.2, 0.4 and
            // 1. Only the first two input entries are read, so the array needs at least two
            // elements.
            this.positions[i] = positions[i - 1] * 240f / 360f + this.positions[i - 1];
        }
        this.positions[3] = 1;
    }

    public void setSegmentFractions(float fraction1, float fraction2, float fraction3, float fraction4) {
        this.fraction1 = fraction1;
        this.fraction2 = fraction2;
        this.fraction3 = fraction3;
        this.fraction4 = fraction4;
        // postInvalidate queues the redraw, so this method can be called from a non-UI thread.
        postInvalidate();
    }
}
