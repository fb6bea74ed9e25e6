/*
 * Draws a circular device-binding indicator: a dashed circle with outward tick marks plus, by
 * state, a spinning gradient arc with a dot at its head and two text lines (LOADING), a status
 * text over a solid ring (SUCCESS), or a failure text with a retry line (FAILED). Construction
 * reads styled attributes and ends by applying the attribute's state; for LOADING this starts an
 * endlessly repeating animator whose listener writes progress and invalidates. Radius and tick
 * count stay 0 until onSizeChanged sets them. onDraw centers the canvas and turns progress into a
 * rotation angle each frame, with most draw methods sharing and reconfiguring textPaint.
 */
package com.widget.circleprogressbar;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class SleepDeviceLoadingBar extends View {
    /**
     * Shared by text, dashed circle, ticks and background ring; each draw method resets the style,
     * color, shader and stroke it needs, since the previous user leaves its own settings behind.
     */
    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Used only for the loading arc, whose sweep-gradient shader is replaced every frame.
     */
    private Paint arcPaint = new Paint();
    /**
     * Draws the two round dots at the arc's head; its stroke width sets their size.
     */
    private Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Set on the canvas in setupCanvas so arcs, circles and text get anti-aliasing and bitmap
     * filtering even when a paint lacks those flags.
     */
    private PaintFlagsDrawFilter drawFilter;
    private RectF arcRect = new RectF();

    private Rect textBounds = new Rect();

    /**
     * Fallback for most colors when an attribute is absent; also the fixed color of the dashed
     * circle and the device number.
     */
    private int defaultColor = 0xFF6DC8FF;
    private int loadingBarColor;
    /**
     * 绑定成功文本颜色
     */
    private int bindDeviceSuccessTextColor = defaultColor; // 文本颜色
    /**
     * 绑定失败文本颜色
     */
    private int bindDeviceFailedTextColor = defaultColor; // 文本颜色
    /**
     * 重新绑定文本颜色
     */
    private int reBindTextColor = 0xFFFF7384;
    /**
     * 刻度盘跟进圆环间距
     */
    private float dialDottedLineSpacing;
    /**
     * 刻度长度
     */
    private float dialHeight;
    /**
     * 刻度宽度
     */
    private float dialWidth;
    /**
     * 刻度颜色
     */
    private int dialColor;
    /**
     * 刻度数量
     */
    private int dialCount = 0;
    /**
     * 刻度间隔角度
     */
    private int dialAngle = 5;
    /**
     * 虚线圆环线宽
     */
    private float dottedLineWidth;
    /**
     * 圆环进度条线宽
     */
    private float loadingBarWidth;
    /**
     * 绑定文字顶部文本
     */
    private String topText = "设备编号";
    /**
     * 绑定文字顶部文本字号
     */
    private float topTextSize;
    /**
     * 绑定文字编号
     */
    private String bindDeviceTextNum;
    /**
     * 绑定文字编号字号
     */
    private float bindDeviceTextNumSize;
    /**
     * 绑定文字成功大小
     */
    private float bindDeviceSuccessTextSize;
    /**
     * 绑定文字失败大小
     */
    private float bindDeviceFailedTextSize;

    /**
     * 定制圆形加载底部圆环进度条距离虚线圆环间距
     */
    private float loadingBarDottedLineSpacing;
    /**
     * 顶部文本与编号文本的间距
     */
    private float textSpacing;
    /**
     * 重新绑定文字大小
     */
    private float reBindTextSize;

    /**
     * Vertical gap between the failure text and the retry text in drawFailed, split evenly above
     * and below the center.
     */
    private float failedTextSpacing;
    /**
     * Raw int from the bindState attribute, turned into a ProgressState at the end of
     * parseAttributes.
     */
    private int bindState;
    /**
     * Package-visible so ProgressUpdateListener can compare the animator it hears from against the
     * current one; replaced on each switch to LOADING.
     */
    ValueAnimator animator;
    private ValueAnimator.AnimatorUpdateListener updateListener;


    /**
     * Picks which branch onDraw takes.
     */
    private ProgressState progressState = ProgressState.LOADING;

    private int startColor = Color.parseColor("#00246F9C");
    private int endColor = Color.parseColor("#FF6DC8FF");

    /**
     * Colors of the loading arc's sweep gradient; setGradientColors keeps at least two entries,
     * which SweepGradient needs.
     */
    private int[] gradientColors;

    /**
     * Fraction of one turn, 0 to 1, written by ProgressUpdateListener on each animation frame and
     * read by drawLoading.
     */
    float progress = 0;

    /**
     * Arc start in degrees; drawLoading overwrites it from progress on every frame, so the
     * attribute value only holds until the first loading frame.
     */
    private float startAngle = 0;
    /**
     * Arc length in degrees; the head dots sit at startAngle plus this value.
     */
    private float sweepAngle = 360;
    /**
     * 外圆半径
     */
    private float radius;
    /**
     * 头部白圆直径
     */
    private float headWhiteRadius;
    /**
     * 头部蓝圆直径
     */
    private float headBlueRadius;

    /**
     * Reused each frame to rotate the sweep gradient along with the arc.
     */
    private Matrix rotateMatrix = new Matrix();
    /**
     * Milliseconds for one full turn of the loading arc.
     */
    private int animDuration = 2000;

    public SleepDeviceLoadingBar(Context context) {
        super(context);
        parseAttributes(context, null);
    }

    public SleepDeviceLoadingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(context, attrs);
    }

    public SleepDeviceLoadingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(context, attrs);
    }

    @TargetApi(21)
    public SleepDeviceLoadingBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        parseAttributes(context, attrs);
    }


    /**
     * 解析自定义属性并启动对应状态
     *
     * @param context
     * @param attrs
     */
    private void parseAttributes(Context context, AttributeSet attrs) {
        // Starts empty and grows only with the start and end color attributes that were actually
        // set.
        int[] mGradientColors = new int[0];

        textPaint.setTextAlign(Paint.Align.CENTER);
        // Lets the paint scale text for the screen density.
        textPaint.density = getResources().getDisplayMetrics().density; // auto scale the text size
        // Clears no flags and adds anti-aliasing and bitmap filtering.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        final float scale = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SleepDeviceLoadingBar);
        // Sizes without an attribute fall back to the field's initial value, 0 for these;
        // drawDials then skips with zero dialHeight and drawBackgroundRing with zero
        // loadingBarWidth.
        dottedLineWidth = a.getDimension(R.styleable.SleepDeviceLoadingBar_dottedLineWidth, dottedLineWidth);
        dialWidth = a.getDimension(R.styleable.SleepDeviceLoadingBar_dialWidth, dialWidth);
        dialHeight = a.getDimension(R.styleable.SleepDeviceLoadingBar_dialHeight, dialHeight);
        dialColor = a.getColor(R.styleable.SleepDeviceLoadingBar_dialColor, defaultColor);
        dialDottedLineSpacing = a.getDimension(R.styleable.SleepDeviceLoadingBar_dialDottedLineSpacing, dialDottedLineSpacing);
        loadingBarWidth = a.getDimension(R.styleable.SleepDeviceLoadingBar_loadingBarWidth, loadingBarWidth);
        loadingBarColor = a.getColor(R.styleable.SleepDeviceLoadingBar_loadingBarColor, defaultColor);
        loadingBarDottedLineSpacing = a.getDimension(R.styleable.SleepDeviceLoadingBar_loadingBarDottedLineSpacing, loadingBarDottedLineSpacing);
        // getString gives null when the attribute is absent, and drawTexts then skips the number.
        bindDeviceTextNum = a.getString(R.styleable.SleepDeviceLoadingBar_bindDeviceTextNum);
        bindDeviceTextNumSize = a.getDimension(R.styleable.SleepDeviceLoadingBar_bindDeviceTextNumSize, 24 * scale);
        bindDeviceSuccessTextSize = a.getDimension(R.styleable.SleepDeviceLoadingBar_bindDeviceSuccessTextSize, 24 * scale);
        bindDeviceSuccessTextColor = a.getColor(R.styleable.SleepDeviceLoadingBar_bindDeviceSuccessTextColor, defaultColor);
        bindDeviceFailedTextSize = a.getDimension(R.styleable.SleepDeviceLoadingBar_bindDeviceFailedTextSize, 24 * scale);
        bindDeviceFailedTextColor = a.getColor(R.styleable.SleepDeviceLoadingBar_bindDeviceFailedTextColor, defaultColor);
        reBindTextSize = a.getDimension(R.styleable.SleepDeviceLoadingBar_reBindTextSize, 20 * scale);
        reBindTextColor = a.getColor(R.styleable.SleepDeviceLoadingBar_reBindTextColor, reBindTextColor);


        // Replaces the built-in default with null when the attribute is absent, so drawTexts then
        // skips the top line.
        topText = a.getString(R.styleable.SleepDeviceLoadingBar_bindDeviceTopText);
        topTextSize = a.getDimension(R.styleable.SleepDeviceLoadingBar_bindDeviceTopTextSize, 20 * scale);
        textSpacing = a.getDimension(R.styleable.SleepDeviceLoadingBar_bindDeviceTextSpacing, 20 * scale);
        failedTextSpacing = a.getDimension(R.styleable.SleepDeviceLoadingBar_bindDeviceFailedTextSpacing, 20 * scale);

        startColor = a.getColor(R.styleable.SleepDeviceLoadingBar_startColor, Color.parseColor("#00246F9C"));
        endColor = a.getColor(R.styleable.SleepDeviceLoadingBar_endColor, Color.parseColor("#FF6DC8FF"));

        startAngle = a.getFloat(R.styleable.SleepDeviceLoadingBar_startAngle, 0);
        sweepAngle = a.getFloat(R.styleable.SleepDeviceLoadingBar_sweepAngle, 360);

        headWhiteRadius = a.getDimension(R.styleable.SleepDeviceLoadingBar_headWhiteOvalRadius, 8 * scale);
        headBlueRadius = a.getDimension(R.styleable.SleepDeviceLoadingBar_headBlueOvalRadius, 13 * scale);
        animDuration = a.getInteger(R.styleable.SleepDeviceLoadingBar_animDuration, animDuration);
        // Must be 0, 1 or 2: ProgressState.valueOf returns null for anything else,
        // setProgressState then throws, and construction fails.
        bindState = a.getInt(R.styleable.SleepDeviceLoadingBar_bindState, 0);
        dialAngle = a.getInt(R.styleable.SleepDeviceLoadingBar_dialAngle, dialAngle);

        // Takes only the color attributes actually set, start before end; with neither set, the
        // two defaults are used.
        if (a.hasValue(R.styleable.SleepDeviceLoadingBar_startColor) || a.hasValue(R.styleable.SleepDeviceLoadingBar_endColor)) {
            if (a.hasValue(R.styleable.SleepDeviceLoadingBar_startColor)) {
                mGradientColors = appendColor(mGradientColors, a.getColor(R.styleable.SleepDeviceLoadingBar_startColor, startColor));
            }
            if (a.hasValue(R.styleable.SleepDeviceLoadingBar_endColor)) {
                mGradientColors = appendColor(mGradientColors, a.getColor(R.styleable.SleepDeviceLoadingBar_endColor, endColor));
            }
        } else {
            mGradientColors = new int[]{startColor, endColor};
        }

        // Returns the TypedArray for reuse; no reads may follow.
        a.recycle();


        // Created before setProgressState, because entering LOADING registers this listener on the
        // new animator.
        updateListener = new ProgressUpdateListener(this);
        // endColor is appended once more: only startColor set gives {start, defaultEnd}, only
        // endColor gives {end, end} and so a solid arc, and both or neither give {start, end,
        // end}, which holds the end color over the last half of the sweep.
        setGradientColors(appendColor(mGradientColors, endColor));
        // Starts the spinning animation when the state is LOADING.
        setProgressState(ProgressState.valueOf(bindState));
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 求刻度数量和绘制的半径
     *
     * @param w
     * @param h
     * @param oldw
     * @param oldh
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float width = getWidth();
        float height = getHeight();

        // Keeps the dashed circle, tick gap, ticks and a fixed 20-pixel margin inside the view;
        // the horizontal term subtracts half the dashed stroke, the vertical the whole. E.g.
        // 400×300 with dottedLineWidth 2, dialHeight 10, spacing 6: min(200−1−10−6−20,
        // 150−2−10−6−20) = min(163, 112) = 112.
        radius = Math.min(width / 2.0f - 0.5f * dottedLineWidth - dialHeight - dialDottedLineSpacing - 20,
                height / 2.0f - dottedLineWidth - dialHeight - dialDottedLineSpacing - 20);
        // Integer division: a dialAngle of 0 throws ArithmeticException here, and one that does
        // not divide 360 rounds down, e.g. 7 gives 51.
        dialCount = 360 / dialAngle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paired with the restore at the end so the translation from setupCanvas does not carry
        // over.
        canvas.save();
        setupCanvas(canvas);
        // Each state draws its content first; the dashed circle and ticks follow, so they sit on
        // top.
        switch (progressState) {
            case LOADING:
                drawLoading(canvas);
                drawTexts(canvas);
                break;
            case SUCCESS:
                drawSuccess(canvas);
                drawBackgroundRing(canvas);
                break;
            case FAILED:
                drawFailed(canvas);
                drawBackgroundRing(canvas);
                break;
        }

        drawDashedCircle(canvas);
        drawDials(canvas);
        canvas.restore();
    }

    /**
     * 平移画布
     *
     * @param canvas
     */
    protected void setupCanvas(Canvas canvas) {
        int paddingLeft = ViewPaddingCompat.getStartPadding(this);
        int paddingTop = getPaddingTop();
        int paddingRight = ViewPaddingCompat.getEndPadding(this);
        int paddingBottom = getPaddingBottom();

        // Center of the area inside the padding; every later draw treats (0, 0) as the ring's
        // center.
        float drawX = paddingLeft + (getMeasuredWidth() - paddingLeft - paddingRight) * 0.5f;
        float drawY = paddingTop + (getMeasuredHeight() - paddingTop - paddingBottom) * 0.5f;
        canvas.setDrawFilter(drawFilter);
        canvas.translate(drawX, drawY); // 将位置移动画纸的坐标点
    }

    /**
     * 绘制绑定失败或成功的背景圆环
     *
     * @param canvas
     */
    protected void drawBackgroundRing(Canvas canvas) {
        // A zero bar width skips the ring, since a stroke width of 0 would still draw a hairline.
        if (loadingBarWidth == 0f) return;
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setStrokeWidth(loadingBarWidth);
        textPaint.setColor(loadingBarColor);
        textPaint.setShader(null);

        // 设置环绕的位置
        float padding = 0.5f * loadingBarWidth + loadingBarDottedLineSpacing;
        // Insets by half the stroke plus loadingBarDottedLineSpacing, so the stroke's outer edge
        // sits that spacing inside the dashed circle's centerline.
        arcRect.set(-radius + padding,
                -radius + padding,
                radius - padding,
                radius - padding);

        canvas.save();
        canvas.drawArc(arcRect, 0f, 360, false, textPaint);
        canvas.restore();
    }

    /**
     * 绘制外部刻度线
     *
     * @param canvas
     */
    protected void drawDials(Canvas canvas) {
        // Returns while onSizeChanged has not yet set a tick count or when ticks have no length.
        if (dialCount <= 0 || dialHeight <= 0) return;
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setShader(null);

        canvas.save();
        canvas.rotate(0f);
        // Ticks start just past the dashed stroke's outer edge plus dialDottedLineSpacing.
        float padding = 0.5f * dottedLineWidth;
        textPaint.setStrokeWidth(dialWidth);
        textPaint.setColor(dialColor);
        // The bound allows one extra pass and the break ends the loop once the angle reaches a
        // full turn: with dialAngle 5, dialCount is 72 and 72 ticks are drawn; with 7, i runs 0 to
        // 51 and 52 ticks are drawn, the last at 357°.
        for (int i = 0; i <= dialCount; ++i) {
            if (dialAngle * i >= 360) break;
            if (dialWidth > 0 && dialHeight > 0) {
                // Each tick is a radial line along the positive x axis; the rotation below makes
                // the next one land dialAngle degrees further on.
                canvas.drawLine(radius + dialDottedLineSpacing + padding, 0, radius + dialDottedLineSpacing + padding + dialHeight, 0, textPaint);
            }
            // Rotations add up inside the save/restore pair, so the canvas is unrotated again
            // after the loop.
            canvas.rotate(dialAngle);
        }
        canvas.restore();
    }

    /**
     * 绘制圆虚线
     *
     * @param canvas
     */
    private void drawDashedCircle(Canvas canvas) {
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setStrokeWidth(dottedLineWidth);
        textPaint.setColor(defaultColor);
        textPaint.setShader(null);
        // 8-pixel dashes with 8-pixel gaps, starting at phase 0.
        DashPathEffect dashPath = new DashPathEffect(new float[]{8, 8, 8, 8}, 0);
        textPaint.setPathEffect(dashPath);
        canvas.save();
        canvas.drawCircle(0, 0, radius, textPaint);
        canvas.restore();
        // Cleared because textPaint is shared; otherwise text and rings drawn with it later would
        // come out dashed.
        textPaint.setPathEffect(null);
    }

    /**
     * 绘制文本文字
     *
     * @param canvas
     */
    protected void drawTexts(Canvas canvas) {
        if (!TextUtils.isEmpty(topText)) {
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setShader(null);
            textPaint.setTextSize(topTextSize);
            textPaint.setColor(Color.WHITE);
            textPaint.getTextBounds(topText, 0, topText.length(), textBounds);
            canvas.save();
            // textBounds.bottom is the glyphs' drop below the baseline, so subtracting it puts the
            // text's lowest pixel textSpacing/2 above center.
            canvas.drawText(topText, 0, -textSpacing * 0.5f - textBounds.bottom, textPaint);
            canvas.restore();
        }

        if (!TextUtils.isEmpty(bindDeviceTextNum)) {
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setShader(null);
            textPaint.setTextSize(bindDeviceTextNumSize);
            textPaint.setColor(defaultColor);
            textPaint.getTextBounds(bindDeviceTextNum, 0, bindDeviceTextNum.length(), textBounds);
            canvas.save();
            // height minus bottom is the glyphs' rise above the baseline, so their top lands
            // textSpacing/2 below center; with textSpacing 20 the lines end 10 above and start 10
            // below, 20 apart.
            canvas.drawText(bindDeviceTextNum, 0, textSpacing * 0.5f + textBounds.height() - textBounds.bottom, textPaint);
            canvas.restore();
        }
    }

    /**
     * loading圈圈
     *
     * @param canvas
     */
    private void drawLoading(Canvas canvas) {
        textPaint.setAntiAlias(true);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // 绘制loadingbar
        arcPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setStrokeCap(Paint.Cap.BUTT);
        arcPaint.setStrokeWidth(loadingBarWidth);

        // Inset so the bar's outer edge sits loadingBarDottedLineSpacing inside the dashed
        // stroke's outer edge; the head dots use the same radius to stay on the bar's centerline.
        float arcPadding = 0.5f * loadingBarWidth;
        arcPadding += loadingBarDottedLineSpacing;
        arcPadding += 0.5f * dottedLineWidth;

        // One animation cycle turns the arc once, e.g. progress 0.25 gives 90°.
        startAngle = progress * 360;
        // 角度超过一圈时回绕
        if (startAngle >= 360f)
            startAngle -= 360f;

        // Built anew each frame from gradientColors, spread evenly because the positions are null.
        SweepGradient mShader = new SweepGradient(0, 0, gradientColors, null);
        // A sweep gradient runs clockwise from 3 o'clock; rotating it by startAngle keeps its
        // first color at the arc's start and its last at the head.
        rotateMatrix.setRotate(startAngle, 0, 0);
        mShader.setLocalMatrix(rotateMatrix);
        arcPaint.setShader(mShader);

        // 设置环绕的位置
        arcRect.set(-radius + arcPadding,
                -radius + arcPadding,
                radius - arcPadding,
                radius - arcPadding);

        canvas.save();
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, arcPaint);
        canvas.restore();

        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setStrokeJoin(Paint.Join.ROUND);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);

        canvas.save();
        pointPaint.setStrokeWidth(headBlueRadius);
        pointPaint.setColor(0xFF6DC8FF);
        canvas.rotate(startAngle + sweepAngle);
        // With a round cap, a point of stroke width w is a disc of diameter w, here centered on
        // the arc's end.
        canvas.drawPoint(radius - arcPadding, 0, pointPaint);
        canvas.restore();

        // The smaller white disc is drawn over the blue one, leaving a blue ring around it; with
        // the defaults, 8 inside 13 density-scaled pixels.
        canvas.save();
        pointPaint.setStrokeWidth(headWhiteRadius);
        pointPaint.setColor(Color.WHITE);
        canvas.rotate(startAngle + sweepAngle);
        canvas.drawPoint(radius - arcPadding, 0, pointPaint);
        canvas.restore();
    }

    /**
     * 绘制成功文字
     *
     * @param canvas
     */
    private void drawSuccess(Canvas canvas) {
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setShader(null);
        textPaint.setTextSize(bindDeviceSuccessTextSize);
        textPaint.setColor(bindDeviceSuccessTextColor);
        String text = "配置成功";
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        canvas.save();
        // Baseline half the text height below center, which roughly centers the glyphs in the
        // ring.
        canvas.drawText(text, 0, textBounds.height() * 0.5f, textPaint);
        canvas.restore();
    }

    /**
     * 绘制失败文字
     *
     * @param canvas
     */
    private void drawFailed(Canvas canvas) {
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setShader(null);
        textPaint.setTextSize(bindDeviceFailedTextSize);
        textPaint.setColor(bindDeviceFailedTextColor);
        String text = "配置失败";
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        canvas.save();
        // Same two-line layout as drawTexts, split by failedTextSpacing: the failure text ends
        // above center and the retry text starts below it.
        canvas.drawText(text, 0, -failedTextSpacing * 0.5f - textBounds.bottom, textPaint);
        canvas.restore();

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setShader(null);
        textPaint.setTextSize(reBindTextSize);
        textPaint.setColor(reBindTextColor);
        String reBind = "重新配置";
        textPaint.getTextBounds(reBind, 0, reBind.length(), textBounds);
        canvas.save();
        canvas.drawText(reBind, 0, failedTextSpacing * 0.5f + textBounds.height() - textBounds.bottom, textPaint);
        canvas.restore();
    }

    public ProgressState getProgressState() {
        return progressState;
    }

    /**
     * Null throws. Each LOADING call builds and starts a new animator. An earlier animator is
     * cancelled first.
     * Other states end a running animator.
     */
    public void setProgressState(ProgressState state) {
        if (state == null) {
            throw new NullPointerException();
        }
        this.progressState = state;
        if (progressState == ProgressState.LOADING) {
            // Cancelled before being replaced so the old endless animator stops updating progress.
            if (animator != null) {
                animator.cancel();
            }
            animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(animDuration);
            animator.addUpdateListener(updateListener);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        } else {
            if (animator != null && animator.isRunning()) {
                animator.end();
            }
        }
        invalidate();
    }


    /**
     * Null or empty hides the number line, since drawTexts checks with TextUtils.isEmpty.
     */
    public void setBindDeviceTextNum(String num) {
        this.bindDeviceTextNum = num;
        invalidate();
    }


    public void setGradientColors(int... colors) {
        // Passing the array already held does nothing, not even a redraw.
        if (gradientColors == colors) return;
        if (colors.length <= 0) {
            // An empty call gives two zeros, so the arc is fully transparent.
            gradientColors = new int[]{0, 0};
        } else if (colors.length == 1){
            // A single color is doubled, giving a solid arc.
            gradientColors = new int[]{colors[0], colors[0]};
        } else {
            // The caller's array is kept by reference, so changing it later alters the next
            // frame's gradient.
            gradientColors = colors;
        }
        invalidate();
    }

    /**
     * Returns a new array one longer with the color at the end, e.g. {a} and b give {a, b}; the
     * input array is left unchanged.
     */
    private int[] appendColor(int[] colors, int appendColor) {
        int[] temp = new int[colors.length + 1];
        System.arraycopy(colors, 0, temp, 0, colors.length);
        temp[colors.length] = appendColor;
        return temp;
    }

}
