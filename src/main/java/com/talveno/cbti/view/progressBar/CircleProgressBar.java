/*
 * Draws a full background ring, a progress arc that starts at 12 o'clock and sweeps clockwise in
 * proportion to current/max, and the whole-number part of current as text centred in the view.
 * setCurrent only records a target. updateProgress copies it into current and redraws, while
 * startAnimation computes a per-tick step and runs a CircleScoreTicker every 4 ms on a
 * single-thread scheduler. Detaching shuts that scheduler down and clears handler message 0.
 * setMax must come first, since max starts at 0 and the sweep divides by it.
 */
package com.talveno.cbti.view.progressBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.talveno.common_lib.CommentUtil;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CircleProgressBar extends View {
    private int height;
    private int width;
    /**
     * Field initialisers run after super(), so getContext() is already available here.
     */
    private float strokeWidth = CommentUtil.dpToPx(getContext(),4);
    private float radius;
    private float max = 0;
    /**
     * current, target and step are package-visible and passed on through the ticker and handler
     * that receive this view.
     */
    float current = 0;
    float target = 0;
    float step = 0;
    private String score = "0";

    private int bgColor = Color.parseColor("#dedede");
    private int progressColor = Color.parseColor("#19cda9");
    private float textSize = CommentUtil.dpToPx(getContext(),20);
    private int textColor = Color.parseColor("#22def0");
    private String unitText = "分";
    private float unitTextSize = CommentUtil.dpToPx(getContext(),12);
    private int unitColor = Color.parseColor("#22def0");


    ScheduledExecutorService scheduler;

    Handler handler = new CircleScoreHandler(this);
    private RectF rectF = new RectF();
    private Rect textBounds = new Rect();
    private Paint paint = new Paint();
    private Paint paint2;

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeCap(Paint.Cap.ROUND);

        paint2 = new Paint();
        paint2.setTextSize(textSize);
        paint2.setColor(textColor);
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setAntiAlias(true);
        paint2.setDither(true);
        paint2.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        height = getMeasuredHeight();
        width = getMeasuredWidth();

        // Leaves half a stroke on each side; a 200 px wide view with a 12 px stroke gets radius
        // 94, so the ring's outer edge reaches 100.
        radius = (width - strokeWidth) / 2.0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With current 30 and max 120 the arc spans 90 degrees; with max 0 the float division
        // yields NaN or Infinity.
        float sweepAngle = current * 360 / max;

        paint.setColor(bgColor);
        canvas.drawCircle(width/2,height/2,radius,paint);

        paint.setColor(progressColor);
        // For a square view this matches the background circle: with width 200 and stroke 12 the
        // box spans 6 to 194.
        rectF.set(strokeWidth/2,strokeWidth/2,radius * 2 + strokeWidth/2,radius*2+strokeWidth/2);
        canvas.drawArc(rectF,-90,sweepAngle,false,paint);


        paint2.getTextBounds(score,0,score.length(),textBounds);
        // Centred from the measured bounds: text 40 px wide and 20 px tall in a 200 px view is
        // drawn at x 80 with its baseline at y 110.
        canvas.drawText(score,width/2 - textBounds.width()/2,height/2 + textBounds.height()/2,paint2);
    }

    public void setMax(float max){
        this.max = max;
    }

    public void setCurrent(float progress){
        // Stored only; nothing is drawn until updateProgress or the ticker moves current toward
        // it.
        target = progress;
    }

    final void setScore(String score){
        this.score = score;
    }

    public void setColors(String bgColor,String progressColor,String textColor,String unitTextColor){
        if (!TextUtils.isEmpty(bgColor))
            this.bgColor = Color.parseColor(bgColor);
        if (!TextUtils.isEmpty(progressColor))
            this.progressColor = Color.parseColor(progressColor);
        if (!TextUtils.isEmpty(textColor)) {
            this.textColor = Color.parseColor(textColor);
            paint2.setColor(this.textColor);
        }
        if (!TextUtils.isEmpty(unitTextColor))
            this.unitColor = Color.parseColor(unitTextColor);
    }

    public void updateProgress(){
        current = target;
        // The score is floored before the int cast, so 72.9 shows as "72".
        setScore(""+(int)Math.floor(current));
        // postInvalidate can be called from a non-UI thread, such as the scheduler's.
        postInvalidate();
    }

    public void startAnimation(){
        // One thousandth of max per tick, so max 100 gives 0.1 every 4 ms.
        step = max/1000;
        if (scheduler != null) {
            // Shutting the old scheduler down stops further runs of its periodic ticker, so only
            // the new one keeps going.
            scheduler.shutdown();
        }
        scheduler = Executors.newScheduledThreadPool(1);
        scheduler.scheduleAtFixedRate(new CircleScoreTicker(this), 0,4, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Message 0 is cleared only when a scheduler was created.
        if (scheduler!= null) {
            scheduler.shutdown();
            handler.removeMessages(0);
        }
    }




}
