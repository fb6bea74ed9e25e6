/*
 * Draws a full-width dark track line and, over it, a progress line from x 0 to a length
 * proportional to currentProgress over maxProgress, shaded from blue to cyan. setCurrentProgress
 * stores the value and posts a redraw. startAnimation zeroes progress, stops any earlier scheduler
 * and runs a HorizontalMusicTicker every 4 ms on a single-thread scheduler.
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

import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class HorizontalMusicProgressBar extends View {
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
    Handler handler = new HorizontalMusicHandler(this);
    /**
     * 进度条渐变片
     */
    private LinearGradient gradient;
    /**
     * 画笔
     */
    private Paint shadowPaint = new Paint();
    /**
     * 进度Paint
     */
    private final Paint progressPaint;

    public HorizontalMusicProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);//抗锯齿
        progressPaint.setStyle(Paint.Style.STROKE);

    }
    /**
     * Although declared after the constructor, this field is created before the constructor body
     * runs, like every field initialiser.
     */
    private Paint trackPaint = new Paint();
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 调用测量
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();

        leftX = 0;
        // This is one pixel above the bar's top edge. With a 20 px height and a 5 px bar it is
        // 6.5, and the inner values below equal the bottom edge, 12.5.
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
        // Gives the filled length in px: a view 400 px wide at 25 of 100 gives 100.
        float length = (viewWidth - paddingStart) * currentProgress / maxProgress;

        trackPaint.setStrokeWidth(barHeight);
        trackPaint.setAntiAlias(true);//抗锯齿
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.parseColor("#2d3275"));
        // The track settings are reapplied on every draw. Both lines use the default butt cap, so
        // their ends are square and a zero length shows no progress.
        canvas.drawLine(0, viewHeight / 2, viewWidth, viewHeight / 2, trackPaint);
        // 处理进度与颜色
        gradient = new LinearGradient(0, 0, length, 0, new int[]{0xff5171ff, 0xff03faff}, null, Shader.TileMode.REPEAT);
        progressPaint.setShader(gradient);
        progressPaint.setStrokeWidth(barHeight);
        // While a shader is set, Android paints with the shader and takes only the alpha from this
        // colour.
        progressPaint.setColor(getResources().getColor(R.color.sign_view_blue1));
        canvas.drawLine(0, viewHeight / 2, length, viewHeight / 2, progressPaint);
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
        // spareValue receives a copy of the value, and postInvalidate lets this be called off the
        // UI thread.
        spareValue = currentProgress;
        // 重新绘制
        postInvalidate();
    }


    public void startAnimation() {
        currentProgress = 0;
        // The step is one thousandth of the maximum, 0.1 for 100. The previous scheduler is
        // stopped first so that only one ticker runs.
        animStep = maxProgress / 1000;
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        scheduler = Executors.newScheduledThreadPool(1);
        // 开始定时任务，每4ms走一步
        scheduler.scheduleAtFixedRate(new HorizontalMusicTicker(this), 0, 4, TimeUnit.MILLISECONDS);
    }
}
