package com.talveno.cbti.view.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ViewPager that, with wrap_content height, is as tall as its tallest page.
 */
public class MyWrapViewPager extends ViewPager {

    public MyWrapViewPager(Context context) {
        super(context);
    }

    public MyWrapViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec); // adds the pages of a new adapter
        }
        super.onMeasure(widthMeasureSpec, wrapHeightSpec(this, widthMeasureSpec, heightMeasureSpec));
    }

    /** The exact height of the tallest child when the height is not fixed, else the spec given. */
    static int wrapHeightSpec(ViewPager pager, int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return heightMeasureSpec;
        }
        int height = 0;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        if (height == 0) {
            return heightMeasureSpec;
        }
        return MeasureSpec.makeMeasureSpec(height + pager.getPaddingTop() + pager.getPaddingBottom(), MeasureSpec.EXACTLY);
    }
}
