/*
 * Draws floating like-bubbles: a timer drives BubbleTimerListener, which calls addCurrentBubble,
 * which takes an ImageView from ImageViewPool, centres it in this FrameLayout and starts one of
 * two animations. In single-frame mode each bubble fades and shrinks over 800 ms while following a
 * random Bezier path built from pooled PointF objects. Otherwise it fades in and out over 3000 ms
 * while drifting up and to the right by translation. When either animation ends or is cancelled,
 * ViewRecycleListener removes the view and pools it again; start, pause, resume and stop gate the
 * timer through the running flag.
 */
package com.talveno.cbti.view.bubbling;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.support.v4.util.Pools;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talveno.cbti.R;
import com.talveno.cbti.utils.PauseResumeTimer;

import java.util.Random;

public class UserLikeAnimationView extends FrameLayout {

    Random random = new Random();
    private Bitmap[] bitmaps;//冒泡图片张数
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();//插值器

    private PauseResumeTimer timer;//泡泡和冒泡图片定时器
    /**
     * With the default of -1, addBubble rejects the position, so in multi-image mode no bubble
     * appears until setCurrentPosition is given 0 to 5.
     */
    private int currentPosition = -1; //当前图片position
    /**
     * Chooses the mode in several places: which images are decoded, the timer setting, how ticks
     * become bubbles and which animation runs.
     */
    boolean singleFrame = false; //动画效果

    /**
     * Recycled views come back with alpha, scale and translation reset, so a reused bubble starts
     * from the plain centred state.
     */
    private ImageViewPool imagePool = new ImageViewPool();

    /**
     * Cached in onSizeChanged and read by the Bezier path code; the translate animation reads
     * getWidth and getHeight directly instead.
     */
    private int viewWidth;//控件宽，高
    private int viewHeight;
    private boolean running = false;//是否运行

    //构造函数，可根据需要自行创建和赋值
    public UserLikeAnimationView(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);

        //用于获取布局文件中设置的属性值
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.UserLikeAnimationView);

        // Styleable indexes 2 to 7 hold the six multi-image resources, index 1 the single-frame
        // image and index 0 the mode flag; a missing resource reads as 0.
        int one = a.getResourceId(2, 0);
        int two = a.getResourceId(3, 0);
        int three = a.getResourceId(4, 0);
        int four = a.getResourceId(5, 0);
        int five = a.getResourceId(6, 0);
        int six = a.getResourceId(7, 0);

        int single = a.getResourceId(1, 0);
        singleFrame = a.getBoolean(0, false);
        a.recycle();//注意回收

        // Always six slots; single-frame mode fills only slot 0, which is the only one addBubble
        // uses in that mode.
        bitmaps = new Bitmap[6];


        if(singleFrame){
            Bitmap oneBitmap = BitmapFactory.decodeResource(getResources(),single);
            bitmaps[0] = oneBitmap;
            timer = new PauseResumeTimer(0, 20);
        }else{
            Bitmap oneBitmap = BitmapFactory.decodeResource(getResources(),one);
            Bitmap twoBitmap = BitmapFactory.decodeResource(getResources(),two);
            Bitmap threeBitmap = BitmapFactory.decodeResource(getResources(),three);
            Bitmap fourBitmap = BitmapFactory.decodeResource(getResources(),four);
            Bitmap fiveBitmap = BitmapFactory.decodeResource(getResources(),five);
            Bitmap sixBitmap = BitmapFactory.decodeResource(getResources(),six);

            bitmaps[0] = oneBitmap;
            bitmaps[1] = twoBitmap;
            bitmaps[2] = threeBitmap;
            bitmaps[3] = fourBitmap;
            bitmaps[4] = fiveBitmap;
            bitmaps[5] = sixBitmap;
            timer = new PauseResumeTimer(0, 600);
        }
    }
    //构造函数
    public UserLikeAnimationView(Context context) {
        this(context, null);
    }
    //构造函数
    public UserLikeAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //当该视图的大小发生更改时调用此方法
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //获取当前控件的宽，高
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    /**
     * A pooled view may already carry layout params, which are reused; either way gravity is set
     * to centre so each bubble starts in the middle of the layout.
     */
    private void setupLayoutParams(ImageView image) {
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) image.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
        }
        layoutParams.gravity = Gravity.CENTER;//显示位置
        image.setLayoutParams(layoutParams);
    }
    //添加冒泡图片
    public void addBubble(int position) {
        // Single-frame mode ignores the requested position and always shows the image in slot 0.
        if(singleFrame){
            position = 0;
        }
        // Out-of-range positions, including the initial -1, add nothing and take no view from the
        // pool.
        if(position<0||position>=bitmaps.length){
            return;
        }
        ImageView bubbleView = imagePool.obtain(getContext());
        bubbleView.setImageBitmap(bitmaps[position]);
        setupLayoutParams(bubbleView);
        // The view is attached before the animator starts so its animated properties apply to an
        // on-screen view; the listener later detaches it.
        addView(bubbleView);
        if(singleFrame){
            Animator bubbleAnimator = createPulseAnimator(bubbleView);
            bubbleAnimator.addListener(new ViewRecycleListener(bubbleView));
            bubbleAnimator.start();
        }else{
            Animator bubbleAnimator = createBubbleAnimator(bubbleView);
            bubbleAnimator.addListener(new ViewRecycleListener(bubbleView));
            bubbleAnimator.start();
        }

    }

    /**
     * Runs the 3000 ms fade-and-scale set and the 3000 ms translation set side by side, so both
     * finish together.
     */
    private Animator createBubbleAnimator(ImageView bubbleView) {
        AnimatorSet fadeScaleAnimator = createFadeScaleAnimator(bubbleView);
        Animator translateAnimator = createTranslateAnimator(bubbleView);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(fadeScaleAnimator,translateAnimator);
        fadeScaleAnimator.setTarget(bubbleView);

        return animatorSet;
    }


    private AnimatorSet createFadeScaleAnimator(View target) {
        // With four evenly spaced values the bubble fades in over the first third, stays opaque
        // for the middle third and fades out over the last third.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, View.ALPHA,
                0.0f, 1.0f, 1.0f, 0.0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, 0.3f, 0.7f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.3f , 0.7f);
        AnimatorSet fadeScaleSet = new AnimatorSet();
        fadeScaleSet.setDuration(3000);
        fadeScaleSet.playTogether(alpha, scaleX, scaleY);
        fadeScaleSet.setTarget(target);
        return fadeScaleSet;
    }


    /**
     * Translation is measured from the centred layout position. For a 60×60 image in a 300×600
     * layout, x moves from 10 to 120 and y from -10 to -270, ending with the image touching the
     * right and top edges.
     */
    private Animator createTranslateAnimator(ImageView bubbleView) {


        Drawable drawable = bubbleView.getDrawable();
        int drawableWidth = drawable.getIntrinsicWidth();//图片宽
        int drawableHeight = drawable.getIntrinsicHeight();
        int layoutWidth = getWidth();//控件宽
        int layoutHeight = getHeight();

        int xStart = drawableWidth / 6;//泡泡起点X坐标
        int xEnd = (layoutWidth - drawableWidth)/2; //泡泡终点X坐标

        int yStart = -drawableHeight / 6;//泡泡起点Y坐标
        int yEnd = -(layoutHeight - drawableHeight)/2;//泡泡终点Y坐标


        AnimatorSet translateSet = new AnimatorSet();
        Animator xTranslate = ObjectAnimator.ofFloat(bubbleView, View.TRANSLATION_X, xStart, xEnd);
        Animator yTranslate = ObjectAnimator.ofFloat(bubbleView, View.TRANSLATION_Y, yStart, yEnd);

        translateSet.playTogether(xTranslate,yTranslate);
        translateSet.setDuration(3000);

        return translateSet;
    }


    /**
     * Fades from opaque to clear and shrinks to 40% while the path animator moves the view; the
     * set's 800 ms duration and accelerate-decelerate interpolator apply to all four children.
     */
    private Animator createPulseAnimator(ImageView bubbleView) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(bubbleView, View.ALPHA, 1.0f,0.0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(bubbleView, View.SCALE_X, 1.0f, 0.4f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(bubbleView, View.SCALE_Y, 1.0f , 0.4f);
        Animator translation = createPathAnimator(bubbleView);


        AnimatorSet bubbleSetAnimator = new AnimatorSet();
        bubbleSetAnimator.playTogether(alpha, scaleX,scaleY,translation);
        bubbleSetAnimator.setInterpolator(interpolator);
        bubbleSetAnimator.setDuration(800);
        bubbleSetAnimator.setTarget(bubbleView);

        return bubbleSetAnimator;
    }

    /**
     * Moves the view along a cubic Bezier curve with two random control points, setting absolute X
     * and Y on each frame through PositionUpdateListener. The start, end and control points come
     * from the pool, and BubbleEndListener returns them when the animation finishes or is
     * cancelled.
     */
    private ValueAnimator createPathAnimator(ImageView bubbleView) {

        BezierEvaluator evaluator = new BezierEvaluator(
                randomPoint(2), randomPoint(1));

        Drawable drawable = bubbleView.getDrawable();
        int drawableWidth = drawable.getIntrinsicWidth();//图片宽
        int drawableHeight = drawable.getIntrinsicHeight();

        // With a 300×600 view and a 60-pixel-high image, the path starts at (150, 540) and ends at
        // (0, 120).
        PointF startPoint = PointFPool.obtain(viewWidth / 2,viewHeight - drawableHeight);

        PointF endPoint = PointFPool.obtain(0,viewHeight / 5);

        ValueAnimator evaluatorAnimator = ValueAnimator.ofObject(evaluator,
                startPoint, endPoint);
        evaluatorAnimator.setTarget(bubbleView);

        PositionUpdateListener updateListener = new PositionUpdateListener(bubbleView);
        evaluatorAnimator.addUpdateListener(updateListener);
        evaluatorAnimator.addListener(new BubbleEndListener(this, evaluator, startPoint, endPoint));

        return evaluatorAnimator;
    }
    //随机点
    private PointF randomPoint(int index) {
        int x = random.nextInt(viewWidth * 5 / 6);
        int y = random.nextInt(viewHeight);
        return PointFPool.obtain(x, y);
    }
    //dp转px
    public int dpToPx(Context context,int dp) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                r.getDisplayMetrics());
    }

    /**
     * A second start while running is ignored; otherwise a new timer listener is installed before
     * the timer starts.
     */
    public void start() {
        if (running) {
            return;
        }
        running = true;
        timer.setListener(new BubbleTimerListener(this));
        timer.start();
    }

    /**
     * pause and resume act only between start and stop, so calling them on an idle view does
     * nothing.
     */
    public void pause() {

        if (running) {
            timer.pause();
        }
    }

    public void resume() {

        if (running) {
            timer.resume();
        }
    }

    /**
     * Clearing running lets a later start run the timer again.
     */
    public void stop() {
        if (running) {
            timer.stop();
            running = false;
        }
    }

    /**
     * Reads currentPosition at the moment of the tick, so a change through setCurrentPosition
     * affects only bubbles added afterwards.
     */
    final void addCurrentBubble() {
        addBubble(currentPosition);
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
    }


    /**
     * Stops the timer so no more bubbles are queued for a view that has left the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }


    /**
     * Removes the bubble from the layout and returns it to imagePool when its animation finishes,
     * whichever way it stops.
     */
    private class ViewRecycleListener extends AnimatorListenerAdapter {
        private View bubble;
        private boolean recycled;
        ViewRecycleListener(View view) {
            bubble = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            recycle();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            super.onAnimationCancel(animation);
            recycle();
        }

        // A cancel is followed by an end; the view goes back to the pool once.
        private void recycle() {
            if (recycled) {
                return;
            }
            recycled = true;
            removeView(bubble);
            imagePool.recycle(bubble);
        }
    }

    /**
     * Positions the bubble at each Bezier point the evaluator produces.
     */
    private class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private View bubble;

        PositionUpdateListener(View view) {
            bubble = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            PointF pointF = (PointF) animation.getAnimatedValue();
            bubble.setX(pointF.x);
            bubble.setY(pointF.y);
            // Each frame's point was taken from PointFPool by BezierUtils; once its coordinates
            // are copied into the view it goes back to the pool so the next frame can reuse it.
            PointFPool.recycle(pointF);

        }
    }

    public boolean isRunning(){
        return running;
    }

    /**
     * Holds at most 10 idle ImageViews; obtain makes a new one when none is idle.
     */
    static class ImageViewPool {
        private Pools.SimplePool<ImageView> pool = new Pools.SimplePool<ImageView>(10);

        public ImageView obtain(Context context) {

            ImageView imageView = pool.acquire();
            if (imageView == null) {
                imageView = new ImageView(context);
            }
            return imageView;
        }

        /**
         * setX and setY work by changing translation, so zeroing translation also clears where a
         * Bezier path left the view, and resetting alpha and scale undoes both animations.
         */
        public void recycle(View view) {
            if (view instanceof ImageView) {
                // reset.
                view.setAlpha(1.0f);
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                view.setTranslationX(0);
                view.setTranslationY(0);

                pool.release((ImageView) view);
            }
        }
    }
}
