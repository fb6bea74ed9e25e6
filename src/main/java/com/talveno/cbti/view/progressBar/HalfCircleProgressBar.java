/*
 * Draws a gauge of 33 short tick arcs around a circle that is open at the bottom, fills a leading
 * share of the ticks in the progress colour, and writes a score, a unit and a title in the centre.
 * onMeasure derives the centre and radius from the measured size, and onDraw reads them together
 * with animProgress and maxProgress. startAnimation resets animProgress and hands periodic work to
 * a single-thread scheduler running a HalfCircleScoreTicker. The setters only store values, so a
 * redraw must be triggered elsewhere.
 */
package com.talveno.cbti.view.progressBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 半圆Veiw
 */
public class HalfCircleProgressBar extends View {
    ScheduledExecutorService scheduler;

    /**
     * 宽高，圆心坐标，半径，线宽
     */
    private int viewHeight, viewWidth;
    private float centerX, centerY;
    private float radius;
    /**
     * Field initialisers run after super(context, attrs) and before the constructor body, so this
     * width and the colours below are already set when the constructor configures the paints.
     */
    private float strokeWidth = CommentUtil.dpToPx(App.getInstance(), 4.5f);

    /**
     * 最大进度值
     */
    private float maxProgress = 0;
    /**
     * tick动画中用到的长度变量
     */
    float current = 0, step = 0, animProgress = 0;

    private float textSize = CommentUtil.dpToPx(App.getInstance(), 20f);
    private int progressColor = getResources().getColor(R.color.sleep_diary_yellow),
            trackColor = getResources().getColor(R.color.sleep_diary_gray3);
    private String scoreText = "95", unitText = "分", titleText = "睡眠得分";
    private float titleTextSize = CommentUtil.dpToPx(App.getInstance(), 12f);
    Handler handler = new HalfCircleScoreHandler(this);

    /**
     * 画笔
     */

    // 完成度画笔
    private final Paint progressPaint;
    // 轨道画笔
    private Paint trackPaint = new Paint();
    // 文字画笔
    private Paint scorePaint,unitPaint;


    public HalfCircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setAntiAlias(true);//抗锯齿
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(trackColor);

        progressPaint = new Paint();
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setAntiAlias(true);//抗锯齿
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(progressColor);

        //评分画笔
        scorePaint = new Paint();
        scorePaint.setTextSize(textSize);
        scorePaint.setColor(progressColor);
        scorePaint.setAntiAlias(true);
        scorePaint.setStyle(Paint.Style.STROKE);
        scorePaint.setAntiAlias(true);
        scorePaint.setDither(true);//防抖动
        scorePaint.setStrokeCap(Paint.Cap.ROUND);//端点 圆角

        // 单位文字画笔
        unitPaint = new Paint();
        unitPaint.setTextSize(titleTextSize);
        unitPaint.setAntiAlias(true);
        unitPaint.setStyle(Paint.Style.STROKE);
        unitPaint.setAntiAlias(true);
        unitPaint.setDither(true);//防抖动
        unitPaint.setStrokeCap(Paint.Cap.ROUND);//端点 圆角
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 调用测量
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // viewHeight * 2 / 3 is integer division done before the float subtraction. A 300 px tall
        // view gives a radius of 200 minus strokeWidth, and centerY becomes 200, so the top of the
        // arc sits strokeWidth below the top of the view.
        radius = viewHeight * 2 / 3 - strokeWidth;
        centerX = getMeasuredWidth() / 2;
        centerY = radius + strokeWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 设定边框大小
        RectF oval = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        float sweepAngle = 2;
        //画轨道
        for (int i = 0; i < 33; i++) {
            // Ticks start at 150° clockwise from three o'clock and advance 7.5° each. The 33rd
            // tick starts at 390°, which is 30°, so with 2° sweeps the track spans 242° and leaves
            // the bottom open.
            float startAngle = 150 + 7.5f * i;
            canvas.drawArc(oval, startAngle, sweepAngle, false, trackPaint);
        }
        // Scales progress to a tick count and floors it. With maxProgress 100 and animProgress 50
        // the result is 16.5, so 16 ticks are filled. If both values are 0, 0/0 is NaN and the int
        // cast yields 0, so no tick is filled.
        int count = (int) Math.floor(animProgress * 33 / maxProgress);
        //根据进度画arc圆弧
        for (int i = 0; i < count; i++) {
            float startAngle = 150 + 7.5f * i;
            canvas.drawArc(oval, startAngle, sweepAngle, false, progressPaint);
        }
        //画中心文字
        Rect bound = new Rect();
        scorePaint.getTextBounds(scoreText, 0, scoreText.length(), bound);
        Rect boundSub = new Rect();
        unitPaint.getTextBounds(unitText, 0, unitText.length(), boundSub);

        // Centres the score and the unit as one block on centerX and draws both on the baseline
        // centerY.
        float x = centerX - (bound.width() + boundSub.width()) / 2;
        float y = centerY;
        canvas.drawText(scoreText, x, y, scorePaint);
        // unitPaint is shared with the title, so its colour is set before each use: the progress
        // colour for the unit here and the track colour for the title below.
        unitPaint.setColor(progressColor);
        canvas.drawText(unitText, x + bound.width() + CommentUtil.dpToPx(App.getInstance(), 3f), y, unitPaint);
        //画中心文字 底部文字
        unitPaint.setColor(trackColor);
        Rect titleBound = new Rect();
        unitPaint.getTextBounds(titleText, 0, titleText.length(), titleBound);
        // The title is centred on centerX, and its baseline sits its own height plus 6 dp below
        // the score baseline.
        canvas.drawText(titleText, centerX - titleBound.width() / 2, centerY + titleBound.height() + CommentUtil.dpToPx(App.getInstance(), 6f), unitPaint);
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setCurrent(float current) {
        this.current = current;
    }

    final void setScoreValue(String scoreValue) {
        this.scoreText = scoreValue;
    }

    // 开始动画
    public void startAnimation() {
        //初始化动画参数
        animProgress = 0;
        // step is one thousandth of maxProgress, for example 0.1 when the maximum is 100.
        step = maxProgress / 1000;
        // Stopping any earlier scheduler keeps a second ticker from running alongside the new one
        // when this method is called again.
        if (scheduler != null) scheduler.shutdownNow();
        scheduler = Executors.newScheduledThreadPool(1);
        // 开始定时任务，每4ms走一步
        scheduler.scheduleAtFixedRate(new HalfCircleScoreTicker(this), 0, 4, TimeUnit.MILLISECONDS);
    }
}
