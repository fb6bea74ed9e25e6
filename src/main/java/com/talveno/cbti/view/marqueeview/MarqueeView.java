/*
 * Scrolls a row of adapter views horizontally in a loop, driven by a ValueAnimator instead of
 * touch. populateViews lays out two copies of the adapter's items in one horizontal LinearLayout.
 * startMarquee posts a ScrollStarter whose startScroll starts the animator. On each frame,
 * ScrollUpdateListener turns elapsed time into a scroll offset that wraps back by one copy's
 * width. The captured views, startTime, elapsedTime, duration and offsetApplied are
 * package-private state shared with that listener, so setAdapter must run before scrolling starts.
 */
package com.talveno.cbti.view.marqueeview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.talveno.cbti.R;

public class MarqueeView extends HorizontalScrollView {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // All items go into this single child, because HorizontalScrollView takes only one direct
        // child; a wrap_content width lets the row grow past the screen so it can scroll.
        addView(container, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.MarqueeView);
        // Attributes are read by index within the MarqueeView styleable: index 0 is the left
        // margin of the first item, and index 1 is the right margin after every item, defaulting
        // to 20 pixels.
        startMargin = a.getDimension(0, 0F);
        itemSpacing = a.getDimension(1, 20F);
        a.recycle();
    }

    final static String TAG = "MarqueeView";
    public static boolean debug = false;
    private ValueAnimator animator;
    private int playNum=-1;//重复次数  -1为一直播放
    private boolean autoPlay;
    private LinearLayout container;
    private MarqueeAdapter adapter;
    private float startMargin;
    private float itemSpacing;

    public static abstract class MarqueeAdapter {

        public abstract View getView(ViewGroup parent, int itemIndex);

        public abstract int getCount();
    }

    /**
     * @param duration total playing time inmillis. will be used to calculate the scrolling speed.
     *                 the Unit is millisecond,not second.
     */
    public void setAdapter(MarqueeAdapter adapter, boolean autoPlay, long duration) {
        this.autoPlay = autoPlay;
        this.adapter = adapter;
        // ScrollUpdateListener uses duration as the time to scroll one view width, since it
        // computes dist = playTime / duration * getWidth().
        this.duration = duration;
        populateViews();
        // Dropping the old animator makes startScroll build a new one with the current playNum,
        // and clearing elapsedTime restarts the loop from the first item.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        elapsedTime = 0;
        if (autoPlay) {
            startMarquee();
        }
    }

    public void startMarquee() {
        post(new ScrollStarter(this));
    }

    final void startScroll() {
        // Repeated calls, for example from both setAdapter and onAttachedToWindow, return here
        // while the animator is running.
        if (animator != null && animator.isStarted()) {
            return;
        }
        offsetApplied = false;
        if (animator == null) {
            animator = ValueAnimator.ofFloat(1f);
            animator.setRepeatCount(playNum);
            animator.addUpdateListener(new ScrollUpdateListener(this));
        }
        // Frames measure time from this point plus elapsedTime, so a restart after detaching
        // continues where it stopped.
        startTime = System.currentTimeMillis();
        animator.start();
    }

    View firstView;//the most top(left) view
    View middleView;//as start point of second loop
    View lastViewOfFirstSet;//the last view of the first set
    View lastView;//also equal to the most bottom(right) view.

    long startTime;//the time when calling startScroll
    long elapsedTime;//equals duration*scrollProgress
    long duration;//set in setAdapter.
    boolean offsetApplied;//flag of whether adding offset to view is finished.

    void addMarginToViews(int offset, View... views) {
        for (View child : views) {
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            lp.rightMargin += offset;
            child.setLayoutParams(lp);
        }
    }

    /**
     * Each item is requested twice, so getView should return a new view on every call. With
     * getCount() 3, six views get items 0,1,2,0,1,2: firstView is index 0, lastViewOfFirstSet is
     * 2, middleView is 3 and lastView is 5.
     */
    private void populateViews() {
        container.removeAllViews();
        int itemCount = adapter.getCount();
        //duplicate a set of views
        int viewsNumber = itemCount * 2;
        View child;
        for (int itemIndex = 0; itemIndex < viewsNumber; itemIndex++) {
            child = adapter.getView(this, itemIndex % itemCount);
            LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lps.gravity = Gravity.CENTER_VERTICAL;

            if (itemIndex == 0) {
                firstView = child;
                lps.leftMargin=(int)startMargin;
            }
            if (itemIndex == itemCount) {
                middleView = child;
            }
            if (itemIndex == itemCount - 1) {
                lastViewOfFirstSet = child;
            }
            if (itemIndex == viewsNumber - 1) {
                lastView = child;
            }
            lps.rightMargin = (int) itemSpacing;
            container.addView(child, lps);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d(TAG, "attach to window");
        if (autoPlay) {
            startMarquee();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d(TAG, "view detached from window...");
        if (animator != null) {
            animator.cancel();
            // startTime is zero only if startScroll never ran; otherwise the time played is added
            // to elapsedTime so the next start resumes at the same position.
            if (startTime != 0) {
                elapsedTime += (System.currentTimeMillis() - startTime);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here and in onTouchEvent means the user cannot drag the row; only the
        // animator scrolls it.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }


    /**
     * 设置重复次数  -1为一直播放
     * */

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }
}
