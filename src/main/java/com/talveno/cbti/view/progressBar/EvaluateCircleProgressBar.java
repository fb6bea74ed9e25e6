/*
 * Draws a background ring and a sweep-gradient progress arc that starts at 12 o'clock, with centre
 * text and top and bottom text lines stacked around the view's midpoint. Colors, sizes, strings
 * and margins come from the EvaluateCircleProgressBar styleable, read by index in the constructor.
 * As in CircleProgressBar, setCurrent stores a target and updateProgress copies it into progress.
 * startAnimation resets progress to 0, derives a step from max and runs an
 * EvaluateCircleScoreTicker every 4 ms. interpolateColor blends two colors channel by channel for
 * package callers.
 */
package com.talveno.cbti.view.progressBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class EvaluateCircleProgressBar extends View {
    private int height;
    private int width;
    private float strokeWidth = CommentUtil.dpToPx(getContext(),8);
    private float radius;
    float max = 0;
    float progress = 0;
    float target = 0;
    float step = 0;

    private int bgColor = Color.parseColor("#dedede");
    int progressStartColor = Color.parseColor("#2aa3fe");
    /**
     * It matches the start color unless attribute index 2 supplies an end color, which leaves the
     * gradient a single color.
     */
    int progressEndColor = progressStartColor;
    private Shader shader;

    private float topTextSize;
    private float centerTextSize;
    private float bottomTextSize;
    private int topTextColor;
    int centerTextColor;
    private int bottomTextColor;
    private String topText;
    String centerText;
    private String bottomText;
    private float topMargin;
    private float bottomMargin;

    ScheduledExecutorService scheduler;

    Handler handler = new EvaluateCircleScoreHandler(this);
    private RectF rectF = new RectF();
    private Rect textBounds = new Rect();
    private Paint paint;
    private TextPaint textPaint;

    public EvaluateCircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by raw index into the styleable array; dimension defaults of 10 are
        // plain pixels, and strings absent from the XML stay null.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EvaluateCircleProgressBar);
        bgColor = array.getColor(0,bgColor);
        progressStartColor = array.getColor(1,progressStartColor);
        progressEndColor = array.getColor(2,progressStartColor);
        topTextSize = array.getDimension(12,10);
        centerTextSize = array.getDimension(11,10);
        bottomTextSize = array.getDimension(10,10);
        topTextColor = array.getColor(7,Color.BLACK);
        centerTextColor = array.getColor(6,Color.BLACK);
        bottomTextColor = array.getColor(5,Color.BLACK);
        // onDraw measures topText, centerText and bottomText, so each must be non-null before the
        // first draw.
        topText = array.getString(13);
        centerText = array.getString(4);
        bottomText = array.getString(3);
        topMargin = array.getDimension(9,10);
        bottomMargin = array.getDimension(8,10);
        // The TypedArray must not be read after recycle.
        array.recycle();

        paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        height = getMeasuredHeight();
        width = getMeasuredWidth();

        radius = (width - strokeWidth) / 2.0f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The gradient runs clockwise from progressEndColor at its 0-degree seam to
        // progressStartColor. It is rebuilt only here, so later color changes reach the arc only
        // after the next size change.
        shader = new SweepGradient(w/2,h/2,progressEndColor,progressStartColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With progress 45 and max 60 the arc sweeps 270 degrees; max must be set first to avoid
        // dividing by 0.
        float sweepAngle = progress * 360 / max;

        paint.setColor(bgColor);
        // The shader is cleared so the background ring uses the flat bgColor; a leftover shader
        // would override the color.
        paint.setShader(null);
        canvas.drawCircle(width/2,height/2,radius,paint);

        paint.setShader(shader);
        // save and restore keep the rotation to the arc alone, so the text below is drawn upright.
        canvas.save();

        // This is about the angle a round cap projects past the arc's end (half the stroke over
        // the radius). With stroke 24 and radius 88 it gives asin(24/176) ≈ 7.8 degrees.
        float floatAngle = (float) (Math.asin(strokeWidth/(radius*2))/Math.PI*180);
        // The rotation, and with it the gradient seam, is turned floatAngle past 12 o'clock;
        // starting the arc at floatAngle puts its start back at 12 o'clock. The start cap then
        // falls after the seam instead of across it.
        canvas.rotate(-(90+floatAngle),getWidth()/2,getHeight()/2);
        rectF.set(strokeWidth/2,strokeWidth/2,radius * 2 + strokeWidth/2,radius*2+strokeWidth/2);
        canvas.drawArc(rectF,floatAngle,sweepAngle,false,paint);

        canvas.restore();

        float x = getWidth() / 2;
        float y = getHeight() / 2;

        textPaint.setColor(centerTextColor);
        textPaint.setTextSize(centerTextSize);
        // textBounds is shared, so each string is measured with its own size immediately before it
        // is drawn.
        textPaint.getTextBounds(centerText,0,centerText.length(),textBounds);
        float centerTextHeight = textBounds.height();
        drawCenteredText(canvas,centerText,x,y,textBounds,textPaint);

        textPaint.setColor(topTextColor);
        textPaint.setTextSize(topTextSize);
        textPaint.getTextBounds(topText,0,topText.length(),textBounds);
        float topTextHeight = textBounds.height();
        // This places the top text so the gap between it and the centre text equals topMargin.
        // With y 100, topMargin 10 and heights 20 and 40, y1 is 100 - 10 - 30 = 60, leaving 70 to
        // 80 empty.
        float y1 = y - topMargin - (topTextHeight + centerTextHeight) / 2;
        drawCenteredText(canvas,topText,x,y1,textBounds,textPaint);

        textPaint.setColor(bottomTextColor);
        textPaint.setTextSize(bottomTextSize);
        textPaint.getTextBounds(bottomText,0,bottomText.length(),textBounds);
        float bottomTextHeight = textBounds.height();
        // Mirrors the top placement, so the gap between the centre and bottom text equals
        // bottomMargin.
        float y2 = y + bottomMargin + (centerTextHeight + bottomTextHeight) / 2;
        drawCenteredText(canvas,bottomText,x,y2,textBounds,textPaint);

    }

    private void drawCenteredText(Canvas canvas, String text, float centerX, float centerY, Rect textBounds, TextPaint textPaint) {
        // Bounds are relative to the baseline origin, so subtracting their midpoint centres the
        // glyph box; bounds from -30 to 10 put the baseline 10 px below centerY.
        float x = centerX - (textBounds.left + textBounds.right)/2;
        float y = centerY - (textBounds.top + textBounds.bottom)/2;
        canvas.drawText(text,x,y,textPaint);
    }

    public void setMax(float max){
        this.max = max;
    }

    /**
     * 更新目标
     */
    public void setCurrent(float target){
        // Only recorded; the arc moves when updateProgress or the ticker runs.
        this.target = target;
    }

    public void setTextBottom(String bottom){
        this.bottomText = bottom;
        // invalidate, unlike postInvalidate, expects to be called on the UI thread.
        invalidate();
    }

    /**
     * Neither the shader nor progressEndColor is touched, so the new start color shows only once
     * onSizeChanged rebuilds the gradient.
     */
    public void setColors(String bgColor,String progressStartColorStr){
        if (!TextUtils.isEmpty(bgColor))
            this.bgColor = Color.parseColor(bgColor);
        if (!TextUtils.isEmpty(progressStartColorStr))
            this.progressStartColor = Color.parseColor(progressStartColorStr);
    }

    public void updateProgress(){
        progress = target;
        postInvalidate();
    }

    public void startAnimation(){
        // The arc is redrawn empty before ticking begins, so each animation starts from zero.
        progress = 0;
        postInvalidate();
        // Each 4 ms tick covers one thousandth of max; max 80 gives 0.08 per tick.
        step = max/1000;
        if (scheduler != null){
            // shutdownNow cancels the old periodic ticker and interrupts it if it is running, so
            // only one ticker survives.
            scheduler.shutdownNow();
            scheduler = null;
        }
        scheduler = Executors.newScheduledThreadPool(1);
        scheduler.scheduleAtFixedRate(new EvaluateCircleScoreTicker(this), 0,4, TimeUnit.MILLISECONDS);
    }

    /**
     * fraction 0 returns color1 and fraction 1 returns color2; halfway between red channels 0 and
     * 255 gives 127.
     */
    final int interpolateColor(int color1, int color2, float fraction) {

        final int alpha1 = Color.alpha(color1);
        final int red1 = Color.red(color1);
        final int green1 = Color.green(color1);
        final int blue1 = Color.blue(color1);

        final int alpha2 = Color.alpha(color2);
        final int red2 = Color.red(color2);
        final int green2 = Color.green(color2);
        final int blue2 = Color.blue(color2);

        final int[] arr1 = new int[]{alpha1,red1,green1,blue1};
        final int[] arr2 = new int[]{alpha2,red2,green2,blue2};
        final int[] ret = new int[4];

        for (int i = 0; i < 4; i++) {
            // The cast truncates toward zero, so 127.5 becomes 127.
            ret[i] = (int) (arr1[i]*(1-fraction) + arr2[i] * fraction);
        }

        return Color.argb(ret[0],ret[1],ret[2],ret[3]);
    }

}
