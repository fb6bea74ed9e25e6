/*
 * Replaces the tab strip's own selection indicator with a fixed 24dp bar, centered under the tabs
 * along the bottom edge. The constructor reads the strip's indicator paint and height by
 * reflection. If the paint is found, it turns off the strip's drawing and turns on this layout's
 * drawing, and draw paints the bar over everything. During a swipe the bar slides between tab
 * centers according to selectedPosition and positionOffset. setupWithViewPager registers a
 * page-change listener that is handed this layout.
 */
package com.talveno.cbti.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.talveno.common_lib.CommentUtil;

import java.lang.reflect.Field;

public class FixedIndicatorWidthTabLayout extends TabLayout {

    private Paint indicatorPaint;
    private int indicatorHeight;
    private int indicatorWidth;

    /**
     * These fields are package-private and never assigned in this class. draw treats an offset of
     * 0 or more as movement toward the next tab, and a negative offset as movement toward the
     * previous tab.
     */
    int selectedPosition;
    float positionOffset;

    public FixedIndicatorWidthTabLayout(Context context) {
        this(context, null);
    }

    public FixedIndicatorWidthTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedIndicatorWidthTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            // Child 0 is the tab strip. When its paint can be read, it stops drawing its own
            // indicator, and this layout draws a fixed-width one instead. Any exception is
            // swallowed, and fields keep what was set before it.
            LinearLayout slidingTabStrip = (LinearLayout) getChildAt(0);
            indicatorPaint = getIndicatorPaint(slidingTabStrip);
            if (indicatorPaint != null) {
                slidingTabStrip.setWillNotDraw(true);
                setWillNotDraw(false);
            }
            indicatorHeight = getIndicatorHeight(slidingTabStrip);
            indicatorWidth = (int) CommentUtil.dpToPx(getContext(), 24);
        } catch (Exception e) {
        }
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        // A null pager still goes through super before returning, but gets no listener.
        super.setupWithViewPager(viewPager);
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
    }

    /**
     * Reads the private paint field declared on the strip's exact class, or returns null when that
     * field is absent or not accessible. A null result leaves the strip drawing its own indicator,
     * and draw then skips the custom bar.
     */
    private Paint getIndicatorPaint(View slidingTabStrip) {
        try {
            Field indicatorPaint = slidingTabStrip.getClass().getDeclaredField("mSelectedIndicatorPaint");
            indicatorPaint.setAccessible(true);
            return (Paint) indicatorPaint.get(slidingTabStrip);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw runs first, so the bar is painted over the tabs.
        super.draw(canvas);
        LinearLayout slidingTabStrip = (LinearLayout) getChildAt(0);
        if (slidingTabStrip.getChildCount() == 0 || indicatorPaint == null) {
            return;
        }
        int left;
        if (slidingTabStrip.getChildCount() == 1) {
            View child = slidingTabStrip.getChildAt(0);
            left = getIndicatorStart(child);
        } else if (positionOffset >= 0) {
            if (selectedPosition + 1 < slidingTabStrip.getChildCount()) {
                View currentChild = slidingTabStrip.getChildAt(selectedPosition);
                View nextChild = slidingTabStrip.getChildAt(selectedPosition + 1);
                int currentStartX = getIndicatorStart(currentChild);
                int nextStartX = getIndicatorStart(nextChild);
                left = lerp(currentStartX, nextStartX, positionOffset);
            } else {
                View child = slidingTabStrip.getChildAt(selectedPosition);
                left = getIndicatorStart(child);
            }
        } else {
            // A negative offset uses the previous pair with t = 1 + offset. With starts of 100 and
            // 300 and an offset of -0.25, t is 0.75 and left is 250, a quarter of the way back
            // toward the previous tab.
            if (selectedPosition > 0) {
                View currentChild = slidingTabStrip.getChildAt(selectedPosition - 1);
                View nextChild = slidingTabStrip.getChildAt(selectedPosition);
                int currentStartX = getIndicatorStart(currentChild);
                int nextStartX = getIndicatorStart(nextChild);
                left = lerp(currentStartX, nextStartX, 1 + positionOffset);
            } else {
                View child = slidingTabStrip.getChildAt(selectedPosition);
                left = getIndicatorStart(child);
            }
        }
        // The bar covers the bottom indicatorHeight pixels of this layout. If the height could not
        // be read, it is 0 and nothing visible is drawn.
        canvas.drawRect(left, getHeight() - indicatorHeight, left + indicatorWidth, getHeight(), indicatorPaint);
    }

    private int lerp(int start, int end, float t) {
        // A linear blend truncated by the cast: lerp(100, 300, 0.25) is 150.
        return (int) (start * (1 - t) + end * t);
    }

    private int getIndicatorStart(View child) {
        // Gives the left edge that centers the bar under the child. A child from 0 to 120 with a
        // 72px bar gives 60 - 36 = 24.
        return (child.getLeft() + child.getRight()) / 2 - indicatorWidth / 2;
    }

    /**
     * Uses the same reflective read as getIndicatorPaint, but for the int height field, and
     * returns 0 when the field cannot be read.
     */
    private int getIndicatorHeight(View slidingTabStrip) {
        try {
            Field indicatorPaint = slidingTabStrip.getClass().getDeclaredField("mSelectedIndicatorHeight");
            indicatorPaint.setAccessible(true);
            return indicatorPaint.getInt(slidingTabStrip);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
