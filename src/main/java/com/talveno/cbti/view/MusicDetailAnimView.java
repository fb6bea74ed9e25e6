/*
 * Runs a repeating music animation: while the view is running, each timer tick adds one bubble
 * image, cycling through four icons. The bubble animator fades a bubble out while moving it along
 * a Bézier path from its layout position to an end point near one side of the view. Bubble
 * ImageViews come from a small pool and the path points come from PointFPool, so they are reused
 * across bubbles. A bubble's AnimatorSet is stored as its view tag, which is how pause and resume
 * reach running animations. start, pause, resume and stop all key off the running flag, and
 * detaching from the window stops the timer.
 */
package com.talveno.cbti.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.util.Pools;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.utils.PauseResumeTimer;
import com.talveno.cbti.view.bubbling.BezierEvaluator;
import com.talveno.cbti.view.bubbling.PointFPool;
import com.talveno.common_lib.CommentUtil;

import java.util.List;
import java.util.Random;

public class MusicDetailAnimView extends FrameLayout {

    private static final String TAG = "MusicDetailAnimView";

    private Context context;
    /**
     * Decoded once in init; icon i goes with layout slot i and with start and end region i.
     */
    private Bitmap[] bitmaps;
    @BindView(R.id.img_anim1)
    ImageView imgAnim1;
    @BindView(R.id.img_anim2)
    ImageView imgAnim2;
    @BindView(R.id.img_anim3)
    ImageView imgAnim3;
    @BindView(R.id.img_anim4)
    ImageView imgAnim4;
    @BindViews({R.id.img_anim1,R.id.img_anim2,R.id.img_anim3,R.id.img_anim4})
    List<ImageView> imgs;
    @BindView(R.id.view_middle)
    View viewMiddle;

    /**
     * Pool of bubble ImageViews that keeps at most three spare views.
     */
    private BubbleViewPool imagePool = new BubbleViewPool();
    private Random random = new Random();
    private PauseResumeTimer timer;
    /**
     * True between start and stop; pause does not clear it, so resume acts only after start and
     * before stop.
     */
    private boolean running = false;
    /**
     * Next icon index, wrapped back into the range 0 to 3 at the top of addBubble.
     */
    private int nextBitmapIndex = 0;
    /**
     * This field and viewHeight hold the size from the last onSizeChanged; both are 0 until the
     * first layout, so points computed before then use a zero size.
     */
    private int viewWidth;
    private int viewHeight;
    private float bubbleWidth;
    private float bubbleHeight;

    public MusicDetailAnimView(Context context) {
        super(context);
        init(context);
    }

    public MusicDetailAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        // Inflated into this view before ButterKnife.bind, because the binding looks up these
        // child ids.
        LayoutInflater.from(context).inflate(R.layout.view_music_detail_anim, this);
        ButterKnife.bind(this);

        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.music_anim_icon1);
        Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.music_anim_icon2);
        Bitmap bitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.music_anim_icon3);
        Bitmap bitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.music_anim_icon4);
        bitmaps = new Bitmap[4];
        bitmaps[0] = bitmap1;
        bitmaps[1] = bitmap2;
        bitmaps[2] = bitmap3;
        bitmaps[3] = bitmap4;
        // Ticks reach onTimerTick only after start has set the TimerTickListener.
        timer = new PauseResumeTimer(0, 800);
        bubbleHeight = CommentUtil.dip2px(context, 83);
        bubbleWidth = CommentUtil.dip2px(context, 83);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }


    private void applyLayoutParams(ImageView imageView, int position) {
        LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        // Slot 0 sits at the bottom center, slot 1 at the left middle, slot 2 at the top center
        // and slot 3 at the right middle, kept off the edges by dp margins.
        if (position == 0) {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            layoutParams.setMargins(0, 0, 0, CommentUtil.dip2px(context, 33));
        } else if (position == 1) {
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            layoutParams.setMargins(CommentUtil.dip2px(context, 50), 0, 0, 0);
        } else if (position == 2) {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.setMargins(0, CommentUtil.dip2px(context, 30), 0, 0);
        } else {
            layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            layoutParams.setMargins(0, 0, CommentUtil.dip2px(context, 50), 0);
        }
        imageView.setLayoutParams(layoutParams);
    }

    public void addBubble() {
        // Example: after the fourth bubble nextBitmapIndex is 4, which wraps to 0 here, so the
        // icons repeat in the order 0, 1, 2, 3, 0.
        if (nextBitmapIndex >= bitmaps.length) {
            nextBitmapIndex = nextBitmapIndex % bitmaps.length;
        }

        // Reuses a pooled view when one is free; a recycled view already has its alpha, scale and
        // translation reset.
        ImageView imageView = imagePool.obtain(getContext());
        imageView.setImageBitmap(bitmaps[nextBitmapIndex]);
        applyLayoutParams(imageView, nextBitmapIndex);
        addView(imageView);

        // Copied to a final local before the index advances, so the runnable gets the index this
        // bubble used.
        final int animResIndex = nextBitmapIndex;
        imageView.post(new BubbleStartRunnable(this,imageView, animResIndex));
        nextBitmapIndex++;
    }

    final Animator createBubbleAnimator(final ImageView imageView, final int animResIndex) {
        Animator alphaAnimator = createAlphaAnimator(imageView);
        ValueAnimator translateAnimator = createBubbleValueAnimator(imageView, animResIndex);

        AnimatorSet animatorSet = new AnimatorSet();
        // Each bubble lasts between 3000 and 4499 ms; setting the duration on the set also applies
        // it to both child animators.
        long randomDuration = 3000 + random.nextInt(1500);
        Log.d(TAG, "getAnimator: duration=" + randomDuration);
        animatorSet.setDuration(randomDuration);
        animatorSet.playTogether(alphaAnimator, translateAnimator);
        animatorSet.setTarget(imageView);

        // pause and resume read this tag back to reach the bubble's running animation.
        imageView.setTag(animatorSet);
        return animatorSet;
    }

    private Animator createAlphaAnimator(View imageView) {
        ObjectAnimator animator =  ObjectAnimator.ofFloat(imageView, View.ALPHA, 1.0f, 0.0f);
        animator.setTarget(imageView);
        return animator;
    }


    private Animator createTranslateAnimator(final ImageView imageView) {
        int degree = random.nextInt(360);
        Drawable drawable = imageView.getDrawable();
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        int startX = 0, startY = 0, endX = 0, endY = 0;

        int halfViewWidth = (viewWidth / 2);
        int halfViewHeight = (viewHeight / 2);

        if (degree > 0 && degree <= 90) {
            startX = drawableWidth / 2;
            startY = drawableHeight / 2;

            endX = (int) (halfViewWidth * Math.cos(degree));
            endY = (int) (halfViewHeight * Math.sin(degree));
        } else if (degree > 90 && degree <= 180) {
            startX = -(drawableWidth / 2);
            startY = drawableHeight / 2;

            endX = -(int) (halfViewWidth * Math.sin(degree - 90));
            endY = (int) (halfViewHeight * Math.cos(degree - 90));
        } else if (degree > 180 && degree <= 270) {
            startX = -(drawableWidth / 2);
            startY = -(drawableHeight / 2);

            endX = -(int) (halfViewWidth * Math.cos(degree - 180));
            endY = -(int) (halfViewHeight * Math.sin(degree - 180));
        } else {
            startX = drawableWidth / 2;
            startY = -(drawableHeight / 2);

            endX = (int) (halfViewWidth * Math.sin(degree - 270));
            endY = -(int) (halfViewHeight * Math.cos(degree - 270));
        }

        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(imageView, View.TRANSLATION_X, startX, endX);

        ObjectAnimator animatorY = ObjectAnimator.ofFloat(imageView, View.TRANSLATION_Y, startY, endY);

        animatorSet.playTogether(animatorX, animatorY);
        animatorSet.setDuration(3000);
        return animatorSet;
    }

    private ValueAnimator createBubbleValueAnimator(final ImageView imageView, int animResIndex) {
        // Two independent random points from the bubble's start region go to the evaluator, along
        // with the quadratic flag.
        BezierEvaluator bezierEvaluator = new BezierEvaluator(createStartPoint(animResIndex), createStartPoint(animResIndex));
        bezierEvaluator.setQuadratic(true);
        // The path begins at the view's current layout position, so it depends on the view having
        // been laid out.
        PointF startPoint = PointFPool.obtain(imageView.getLeft(),imageView.getTop());
        PointF endPoint = createEndPoint(animResIndex);

        ValueAnimator valueAnimator = ValueAnimator.ofObject(bezierEvaluator, startPoint, endPoint);

        valueAnimator.setTarget(imageView);
        valueAnimator.addUpdateListener(new PositionUpdateListener(imageView));

        valueAnimator.addListener(new BubbleAnimEndListener(this,bezierEvaluator,startPoint,endPoint));

        return valueAnimator;
    }

    private PointF createStartPoint(int animResIndex) {
        int translateY = viewMiddle.getHeight();
        int delta = CommentUtil.dip2px(context, 30);
        int viewMargin = delta;

        int x, y;
        // Start regions are 30 dp corner squares: 0 bottom-left, 1 top-left, 2 top-right, 3
        // bottom-right. Example: with a 1000 px tall view and 90 px for 30 dp, index 0 gets x in 0
        // to 89 and y in 911 to 1000.
        if (animResIndex == 0) {
            x = random.nextInt(viewMargin);
            y = viewHeight - random.nextInt(viewMargin);
        } else if (animResIndex == 1) {
            x = random.nextInt(viewMargin);
            y = random.nextInt(delta);
        } else if (animResIndex == 2) {
            y = random.nextInt(viewMargin);
            x = viewWidth - random.nextInt(viewMargin);
        } else {
            x = viewWidth - random.nextInt(viewMargin);
            y = viewHeight - random.nextInt(viewMargin);
        }
        return PointFPool.obtain(x, y);
    }

    private PointF createEndPoint(int animResIndex) {
        int viewMargin = CommentUtil.dip2px(context, 30);

        int x, y;
        // End points lie along the edges: 0 on the left edge just below mid-height, 1 on the top
        // edge just left of center, 2 on the right edge just above mid-height, 3 on the bottom
        // edge just right of center.
        if (animResIndex == 0) {
            x = random.nextInt(viewMargin);
            y = viewHeight / 2 + random.nextInt(viewMargin);
        } else if (animResIndex == 1) {
            x = viewWidth / 2 - random.nextInt(viewMargin);
            y = random.nextInt(viewMargin);
        } else if (animResIndex == 2) {
            x = viewWidth - random.nextInt(viewMargin);
            y = viewHeight / 2 - random.nextInt(viewMargin);
        } else {
            x = viewWidth / 2 + random.nextInt(viewMargin);
            y = viewHeight - random.nextInt(viewMargin);
        }
        return PointFPool.obtain(x, y);
    }

    public void start() {
        // A second start is ignored, so the timer listener is set and the timer started only once
        // per run.
        if (this.running) {
            return;
        }
        running = true;
        timer.setListener(new TimerTickListener(this));
        timer.start();
    }

    public void pause() {
        if (!this.running) {
            return;
        }
        // The timer pauses on every API level, but bubble animations pause only on KitKat and
        // later, where Animator.pause exists.
        timer.pause();
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            AnimatorSet animatorSet = (AnimatorSet) childView.getTag();
            // Children with no tag, such as the inflated layout views, are skipped.
            if (animatorSet != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    animatorSet.pause();
                }
            }
        }
    }

    public void resume() {
        if (!this.running) {
            return;
        }
        timer.resume();
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            AnimatorSet animatorSet = (AnimatorSet) childView.getTag();
            if (animatorSet != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    animatorSet.resume();
                }
            }
        }
    }

    public void stop(){
        if(!running){
            return;
        }
        // Only the timer stops here; bubbles that are already animating run to their end.
        timer.stop();
        this.running = false;
    }

    final void onTimerTick(){
        // Each tick adds exactly one bubble.
        addBubble();
    }

    public boolean isRunning(){
        return this.running;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping here keeps the timer from adding bubbles to a view that is no longer attached.
        stop();
    }

    class RecycleAnimatorListener extends AnimatorListenerAdapter {

        private View view;
        /**
         * Guards against a second removal, and against a second release that SimplePool rejects
         * with an exception when the view is already pooled.
         */
        private boolean recycled;

        RecycleAnimatorListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Both end and cancel detach the bubble and return it to the pool, once: a cancel is
            // followed by an end.
            recycle();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            super.onAnimationCancel(animation);
            recycle();
        }

        private void recycle() {
            if (recycled) {
                return;
            }
            recycled = true;
            removeView(view);
            imagePool.recycle(view);
        }
    }

    static class BubbleViewPool {
        private Pools.SimplePool<ImageView> pool;

        BubbleViewPool() {
            // acquire returns null when the pool is empty, and release drops the view once three
            // are already held.
            pool = new Pools.SimplePool<ImageView>(3);
        }

        public ImageView obtain(Context context) {
            ImageView temp = pool.acquire();
            if (temp == null) {
                temp = new ImageView(context);
            }
            return temp;
        }

        public void recycle(View view) {
            if (view instanceof ImageView) {
                // Resets what the bubble animators change, since setX and setY write translation,
                // so a reused view starts opaque and at its layout position.
                view.setAlpha(1.0f);
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                pool.release((ImageView) view);
            }
        }

    }

    private class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        private View view;

        PositionUpdateListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            PointF point = (PointF) animation.getAnimatedValue();
            // setX and setY place the view by writing its translation relative to its layout
            // position.
            view.setX(point.x);
            view.setY(point.y);
            // The point goes back to PointFPool once its coordinates are applied, so nothing may
            // keep a reference to it after this call.
            PointFPool.recycle(point);
        }
    }
}
