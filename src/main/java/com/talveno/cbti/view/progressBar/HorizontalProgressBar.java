/*
 * Draws a horizontal progress track with a coin icon and a day label at a fixed point near the
 * right edge, plus a second day label that moves with the end of the progress. Each label carries
 * a number and a unit below it. onMeasure fixes the bar's top and bottom edges, and onDraw lays
 * out the bitmaps and text around them, scaling the progress so that full progress ends under the
 * coin's centre. setValues and setCurrentProgress only store values. startAnimation schedules a
 * HorizontalProgressTicker every 4 ms, and detaching the view from the window stops that
 * scheduler.
 */
package com.talveno.cbti.view.progressBar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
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

public class HorizontalProgressBar extends View {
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
    /**
     * 进度条到数字之间的高度
     */
    private float valueOffsetY = CommentUtil.dpToPx(getContext(), 40 / 3f);
    /**
     * 底部标签到数字之间的高度
     */
    private float labelOffsetY = CommentUtil.dpToPx(getContext(), 12f);
    /**
     * 侧边标签到进度条之间的高度
     */
    private float topGap = CommentUtil.dpToPx(getContext(), 5f);
    /**
     * 侧边标签图片大小
     */
    private float sideIconWidth = CommentUtil.dpToPx(getContext(), 50 / 3f), sideIconHeight = CommentUtil.dpToPx(getContext(), 75 / 3f);
    /**
     * 金币图片大小
     */
    private float mainIconWidth = CommentUtil.dpToPx(getContext(), 55 / 3f), mainIconTop = CommentUtil.dpToPx(getContext(), 75 / 3f);
    /**
     * 金币图片（右边）到边缘的间距
     */
    private float rightMargin = CommentUtil.dpToPx(getContext(), 68 / 3f);
    /**
     * setCurrentProgress 设置的进度值
     */
    float currentValue = 0;
    /**
     * 右侧标签下方显示的数字
     */
    private String rightValue = "0",
            /**
             * 金币图标上方的数字
             */
            topValue = "0",
            /**
             * 当前进度处标签下方的数字
             */
            bottomValue = "0";
    /**
     * 上方数字文字大小
     */
    private float topTextSize = CommentUtil.dpToPx(getContext(), 10f),
            /**
             * 下方数字文字大小
             */
            textSize = CommentUtil.dpToPx(getContext(), 9f),
            /**
             * 单位文字大小
             */
            unitTextSize = CommentUtil.dpToPx(getContext(), 8f);
    /**
     * 单位文字
     */
    private String unitText = "天";

    ScheduledExecutorService scheduler;
    /**
     * tick动画中用到的变量
     */
    float animStep;
    Handler handler = new HorizontalProgressHandler(this);

    /**
     * 画笔
     */
    private Paint trackPaint = new Paint();
    private Paint textPaint = new Paint();
    /**
     * 进度Paint
     */
    private final Paint progressPaint;
    /**
     * 位图
     */
    private Bitmap coinBitmap,
            dayLabelBitmap;
    /**
     * 渐变片
     */
    private LinearGradient gradient;

    public HorizontalProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);//抗锯齿
        progressPaint.setStyle(Paint.Style.STROKE);
        // The bitmaps are decoded once here and reused by every onDraw.
        coinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sign_coin_num);
        dayLabelBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sign_day_lable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 调用测量
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();

        leftX = 0;
        // A 100 px tall view with a 10 px bar gives 44 here, one pixel above the bar's top.
        // innerBottomY below then becomes 55, the bar's bottom edge.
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

        // Scales against viewWidth minus rightMargin, so at full progress the bar ends under the
        // coin's centre. A view 360 px wide with a 20 px margin at 50 of 100 gives 170.
        float length = (viewWidth - rightMargin) * currentProgress / maxProgress;
        // 绘制底部线条
        trackPaint.setStrokeWidth(barHeight);
        trackPaint.setAntiAlias(true);//抗锯齿
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(getResources().getColor(R.color.sign_view_progress_color));
        // The track spans the whole width at viewHeight/2. It is drawn first so that the progress
        // line, drawn last, covers it.
        canvas.drawLine(0, viewHeight / 2, viewWidth, viewHeight / 2, trackPaint);

        // 金币图标区域
        RectF coinRectF = new RectF(viewWidth - mainIconWidth / 2 - rightMargin, topY - mainIconTop, viewWidth - rightMargin + mainIconWidth / 2, topY);
        // 右侧标签区域
        RectF rightLabelF = new RectF(viewWidth - sideIconWidth / 2 - rightMargin, innerBottomY + topGap, viewWidth - rightMargin + sideIconWidth / 2, innerBottomY + sideIconHeight + topGap);
        // 左侧标签区域
        RectF leftLabelF = new RectF(length - sideIconWidth / 2, innerBottomY + topGap, sideIconWidth / 2 + length, innerBottomY + sideIconHeight + topGap);
        // 绘制金币
        canvas.drawBitmap(coinBitmap, null, coinRectF, trackPaint);
        // 绘制右侧标签
        canvas.drawBitmap(dayLabelBitmap, null, rightLabelF, trackPaint);
        // 绘制左侧标签
        canvas.drawBitmap(dayLabelBitmap, null, leftLabelF, trackPaint);
        // 绘制文字（右侧上方）数字
        textPaint.setTextSize(topTextSize);
        textPaint.setColor(Color.WHITE);
        Rect bound = new Rect();
        textPaint.getTextBounds(topValue, 0, topValue.length(), bound);
        float x = viewWidth - rightMargin - bound.width() / 2;
        // The baseline is valueOffsetY (40/3 dp) above topY, which is inside the coin's 25 dp tall
        // box, so this number is drawn over the coin.
        float y = topY - valueOffsetY;
        canvas.drawText(topValue, x, y, textPaint);
        // 绘制文字（右侧下面）数字
        textPaint.setTextSize(textSize);
        textPaint.setColor(getResources().getColor(R.color.sign_view_yellow));
        Rect bound1 = new Rect();
        textPaint.getTextBounds(rightValue, 0, rightValue.length(), bound1);
        float x1 = viewWidth - rightMargin - bound1.width() / 2;
        // The baseline is the text height plus labelOffsetY below the bar's bottom edge, which
        // places the number over the right label.
        float y1 = innerBottomY + bound1.height() + labelOffsetY;
        canvas.drawText(rightValue, x1, y1, textPaint);
        // 绘制文字（左侧下面）数字
        textPaint.setTextSize(textSize);
        textPaint.setColor(getResources().getColor(R.color.sign_view_blue2));
        Rect bound2 = new Rect();
        textPaint.getTextBounds(bottomValue, 0, bottomValue.length(), bound2);
        // The text is centred on length, so this number moves with the left label.
        float x2 = length - bound2.width() / 2;
        float y2 = innerBottomY + bound2.height() + labelOffsetY;
        canvas.drawText(bottomValue, x2, y2, textPaint);
        // 绘制文字（右侧下面）单位
        textPaint.setTextSize(unitTextSize);
        textPaint.setColor(getResources().getColor(R.color.sign_view_black1));
        Rect bound3 = new Rect();
        textPaint.getTextBounds(unitText, 0, unitText.length(), bound3);
        float x3 = viewWidth - rightMargin - bound3.width() / 2;
        // Each unit sits under its own number: the code adds that number's height (bound1 here,
        // bound2 for the left unit), the unit's height and 2 dp.
        float y3 = innerBottomY + bound1.height() + bound3.height() + labelOffsetY + CommentUtil.dpToPx(getContext(), 2f);
        canvas.drawText(unitText, x3, y3, textPaint);
        // 绘制文字（左侧下面）单位
        float x4 = length - bound3.width() / 2;
        float y4 = innerBottomY + bound2.height() + bound3.height() + labelOffsetY + CommentUtil.dpToPx(getContext(), 2f);
        canvas.drawText(unitText, x4, y4, textPaint);

        // 处理进度条进度与颜色
        gradient = new LinearGradient(0, 0, length, 0, new int[]{0xff5171ff, 0xff03faff}, null, Shader.TileMode.REPEAT);
        progressPaint.setShader(gradient);
        progressPaint.setStrokeWidth(barHeight);
        //绘制进度
        progressPaint.setColor(getResources().getColor(R.color.sign_view_blue1));
        canvas.drawLine(0, viewHeight / 2, length, viewHeight / 2, progressPaint);
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setCurrentProgress(float currentProgress) {
        // Stores into currentValue, not into currentProgress, which is what onDraw reads, and
        // requests no redraw.
        this.currentValue = currentProgress;
    }

    public void setValues(String labLeft, String labRight, String labTop) {
        // labLeft goes under the moving label, labRight under the fixed right label and labTop
        // over the coin. The new values show on the next draw.
        this.bottomValue = labLeft;
        this.rightValue = labRight;
        this.topValue = labTop;
    }

    public void startAnimation() {
        // currentProgress keeps its present value here. The step is one thousandth of maxProgress,
        // 0.1 for 100, and any earlier scheduler is stopped before a new one starts.
        animStep = maxProgress / 1000;
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        scheduler = Executors.newScheduledThreadPool(1);
        // 开始定时任务，每4ms走一步
        scheduler.scheduleAtFixedRate(new HorizontalProgressTicker(this), 0, 4, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the 4 ms ticks once the view leaves the window.
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }
}
