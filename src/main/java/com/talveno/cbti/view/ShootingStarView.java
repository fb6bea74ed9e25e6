/*
 * Draws a star image that slides from near the view's top-right down and to the left at 25 degrees
 * while fading out, over and over. A PauseResumeTimer, built with MIN_DELAY_MS and MAX_DELAY_MS,
 * calls ShootingStarTimerListener. That listener computes a new path, picks a drawable and starts
 * a 3000 ms AnimatorSet. ShootingStarUpdateListener then requests redraws, and onDraw places the
 * star from both animators' fractions. A non-null animatorSet is what marks the view as started,
 * so start must come first for pause, resume or drawing to do anything.
 */
package com.talveno.cbti.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.talveno.cbti.R;
import com.talveno.cbti.utils.PauseResumeTimer;

import java.util.Arrays;
import java.util.List;

public class ShootingStarView extends View {

    private static final long MIN_DELAY_MS = 500;
    private static final long MAX_DELAY_MS = 4000;
    private static final long ANIMATION_DURATION_MS = 3000;

    private static final int STAR_ANGLE_DEGREES = 25;
    private static final float FADE_START_FRACTION = 0.3F;
    private static final String TAG = "ShootingStarView";

    /**
     * Alpha runs from fully opaque 255 down to 0 across the alpha animator's progress.
     */
    private int startAlpha = 255;
    private int endAlpha = 0;


    private ValueAnimator positionAnimator;
    private ValueAnimator alphaAnimator;
    AnimatorSet animatorSet;

    /**
     * Path endpoints in view pixels, rewritten by computePath before each run; the y values are
     * where the drawable's bottom edge sits.
     */
    private int startX;
    private int startY;
    private int endX;
    private int endY;
    public ShootingStarView(Context context) {
        this(context, null);
    }
    List<Drawable> drawables;
    Drawable currentDrawable;
    public ShootingStarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The timer listener alternates between these two images by tick count.
        drawables=  Arrays.asList(ContextCompat.getDrawable(context, R.drawable.star), ContextCompat.getDrawable(context, R.drawable.star_two));
        currentDrawable = drawables.get(0);
        timer = new PauseResumeTimer(MIN_DELAY_MS, MAX_DELAY_MS);

    }
    public void start() {
        // A second start while started does nothing; only stop clears animatorSet.
        if (animatorSet != null) {
            return;
        }
        // The animated int values are never read; the view only uses this animator's fraction to
        // interpolate between the path endpoints.
        positionAnimator = ValueAnimator.ofInt(0, 1);
        alphaAnimator = ValueAnimator.ofFloat(0,1);
        alphaAnimator.setInterpolator(new ShootingStarInterpolator(this));
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(ANIMATION_DURATION_MS);
        // Playing both together under one duration keeps movement and fading in step.
        animatorSet.playTogether(positionAnimator, alphaAnimator);


        positionAnimator.addUpdateListener(new ShootingStarUpdateListener(this));
        timer.setListener(new ShootingStarTimerListener(this));
        timer.start();
    }

    public void pause() {
        if (animatorSet != null) {
            if (paused) {
                return;
            }
            paused = true;
            // AnimatorSet pause and resume need API 19. Below that the current run keeps going,
            // but the paused flag stops the update listener from requesting redraws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                animatorSet.pause();
            }
            timer.pause();
        }
    }
    public void resume(){
        if (animatorSet == null) {
            return;
        }
        // Has an effect only after pause.
        if (paused) {
            paused = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                animatorSet.resume();
            }
            timer.resume();
        }
    }
    public void stop(){
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        // The timer is created in the constructor, so stopping it works even if start was never
        // called. invalidate makes onDraw run with a null animatorSet, which clears the star.
        timer.stop();
        paused = false;
        invalidate();
    }
    public boolean isRunning(){
        // A started but paused view reports false.
        return animatorSet !=null && !paused;
    }

    private PauseResumeTimer timer;
    /**
     * Package-visible so ShootingStarUpdateListener can read paused and keep lastFraction.
     */
    boolean paused = false;
    float lastFraction;


    /**
     * 计算流星轨迹
     */
    final void computePath() {
        // A coin flip on rand picks the start edge. Below 0.5, the star starts on the top edge
        // with startX in [width - width/4, width). Otherwise it starts at the right edge with
        // startY in [0, width/4). Example: width 400 and rand 0.25 give startX 350 and startY 0.
        // Then endX = 350 - 350 * cos25 ≈ 32 and endY = 350 * sin25 ≈ 147. Before layout, width 0
        // makes every point 0.
        int width = getWidth();
        int base = width / 4;
        int startX;
        int startY;
        int unit;
        double rand = Math.random();
        if (rand < 0.5) {
            startY = 0;
            startX = (int) (width + base * (rand * 2 - 1));
            unit = startX;
        } else {
            startX = width;
            unit = startX;
            startY = (int) (base * (rand * 2 - 1));
        }
        this.startX = startX;
        this.startY = startY;

        // The travel length equals startX, so stars starting further right travel further.
        this.endX = (int) (startX - unit * Math.cos(Math.toRadians(STAR_ANGLE_DEGREES)));
        this.endY = (int) (startY + unit * Math.sin(Math.toRadians(STAR_ANGLE_DEGREES)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn unless the view is started.
        if (animatorSet != null) {
            drawStar(canvas, currentDrawable, getCurrentX(), getCurrentY(), getCurrentAlpha());

        }
    }

    private int getCurrentAlpha() {
        return interpolate(startAlpha, endAlpha, alphaAnimator.getAnimatedFraction());
    }

    private int getCurrentY() {
        return interpolate(startY, endY, positionAnimator.getAnimatedFraction());
    }

    private int getCurrentX() {
        return interpolate(startX, endX, positionAnimator.getAnimatedFraction());
    }

    /**
     * The bounds put the drawable's bottom-left corner at the point. The canvas then turns the
     * image 25 degrees counterclockwise about that corner, and save and restore keep the rotation
     * from affecting later drawing.
     */
    private void drawStar(Canvas canvas, Drawable drawable, int point_x, int point_y, int currentAlpha) {
        //设置图片的绘制位置
        drawable.setBounds(point_x,
                point_y - drawable.getIntrinsicHeight(),
                point_x + drawable.getIntrinsicWidth(),
                point_y);
        drawable.setAlpha(currentAlpha);

        //如果需要旋转，先通过canvas.rotate()控制好角度再调用方法来draw
        canvas.save();
        canvas.rotate(-STAR_ANGLE_DEGREES, point_x, point_y);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping on detach cancels the animation and the timer so neither keeps running for a
        // detached view.
        stop();
    }
    private int interpolate(int start, int end, float fraction) {
        // Example: start 350, end 32 and fraction 0.5 give 350 + 0.5 * (-318) = 191.
        return  (int) (start + fraction * (end - start)) ;
    }
}
