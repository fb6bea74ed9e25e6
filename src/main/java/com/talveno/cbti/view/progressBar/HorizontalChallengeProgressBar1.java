/*
 * A grey horizontal progress bar: onDraw fills from x 0 to a length scaled by currentProgress over
 * maxProgress, using a dark-to-light grey gradient and round end circles. setCurrentProgress
 * stores the value and posts a redraw. startAnimation resets progress to 0 and runs a
 * HorizontalChallengeTicker1 every 4 ms on a one-thread scheduler, stopping any earlier scheduler
 * first.
 */
package com.talveno.cbti.view.progressBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.talveno.common_lib.CommentUtil;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class HorizontalChallengeProgressBar1 extends View {
    /**
     * 宽度
     */
    private int viewWidth;
    /**
     * 高度
     */
    private int viewHeight;
    /**
     * 最大进度值
     */
    private float maxProgress = 100;
    /**
     * 当前进度值
     */
    float currentProgress = 0;

    /**
     * 进度条的高度
     */
    private float barHeight = CommentUtil.dpToPx(getContext(), 5);
    /**
     * 按钮未完成进度处的宽度
     */
    private float gapWidth = CommentUtil.dpToPx(getContext(), 0.5f);

    /**
     * 起点
     */
    private float leftX;
    /**
     * 终点
     */
    private float rightX;
    /**
     * 中心Y
     */
    private float centerY;
    /**
     * 上边起点
     */
    private float topY;
    /**
     * 偏移量
     */
    private float offsetX;

    /**
     * 内部上边起点Y
     */
    private float innerTopY;
    /**
     * 内部上边终点X
     */
    private float innerRightX;
    /**
     * 内部下边起点Y
     */
    private float innerBottomY;

    ScheduledExecutorService scheduler;
    /**
     * tick动画中用到的变量
     */
    float animStep, spareValue;
    /**
     * 首部尾部空余部分
     */
    private float paddingStart = CommentUtil.dpToPx(getContext(), 0);
    Handler handler = new HorizontalChallengeHandler1(this);
    /**
     * 进度条渐变片
     */
    private LinearGradient gradient;
    /**
     * 画笔
     */
    private Paint circlePaint = new Paint();
    private Paint shadowPaint = new Paint();
    /**
     * 进度Paint
     */
    private final Paint linePaint;

    public HorizontalChallengeProgressBar1(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);//抗锯齿
        linePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 调用测量
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();

        leftX = 0;
        // This is one pixel above the bar's top edge, equal to topY. For a 20 px view with a 5 px
        // bar it is 6.5, and adding barHeight + 1 below gives 12.5, the bar's bottom edge.
        centerY = (viewHeight - barHeight) / 2 - 1;
        rightX = viewWidth;
        topY = (viewHeight - barHeight) / 2 - 1;
        offsetX = 0;
        innerTopY = centerY + barHeight + 1;
        innerRightX = viewWidth;
        innerBottomY = centerY + barHeight + 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With paddingStart at 0 dp the whole width is used, so a view 250 px wide at 60 of 100
        // gives a 150 px fill. The gradient below always spans exactly this length.
        float length = (viewWidth - paddingStart) * currentProgress / maxProgress;
        // 处理进度与颜色
        gradient = new LinearGradient(0, 0, length, 0, new int[]{0xff5d5d5d, 0xffe0e0e0}, null, Shader.TileMode.REPEAT);
        linePaint.setShader(gradient);
        linePaint.setStrokeWidth(barHeight);
        // Nothing is drawn at zero progress. Otherwise, two filled circles of radius barHeight/2
        // cap a line running between their centres, so the bar covers 0 to length with rounded
        // ends in the gradient's two end colours.
        if(length!=0f) {
            circlePaint.setColor(Color.parseColor("#5d5d5d"));
            canvas.drawCircle(barHeight/2,viewHeight/2,barHeight/2, circlePaint);
            circlePaint.setColor(Color.parseColor("#e0e0e0"));
            canvas.drawCircle(length-barHeight/2,viewHeight/2,barHeight/2, circlePaint);
            canvas.drawLine(barHeight/2, viewHeight/2, length-barHeight/2, viewHeight/2, linePaint);
        }
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
        // The value is also copied to spareValue, and postInvalidate allows the call from a non-UI
        // thread.
        spareValue = currentProgress;
        // 重新绘制
        postInvalidate();
    }

    public void startAnimation() {
        currentProgress = 0;
        // The step is maxProgress / 1000, which is 0.1 for the default maximum of 100. Shutting
        // down the old scheduler prevents two tickers from advancing the same view.
        animStep = maxProgress / 1000;
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        scheduler = Executors.newScheduledThreadPool(1);
        // 开始定时任务，每4ms走一步
        scheduler.scheduleAtFixedRate(new HorizontalChallengeTicker1(this), 0, 4, TimeUnit.MILLISECONDS);
    }
}
