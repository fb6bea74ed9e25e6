/*
 * A ScrollView that passes each vertical scroll offset to one optional listener. After
 * setOnScrollListener, every onScrollChanged call forwards only the new top offset, so the
 * horizontal position and the old values are dropped.
 */
package com.talveno.cbti.packagelv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 自定义的带监听的ScrollView
 */

public class MyScrollView extends ScrollView
{
    private OnScrollListener scrollListener;

    public void setOnScrollListener(OnScrollListener scrollListener)
    {
        this.scrollListener=scrollListener;
    }

    public MyScrollView(Context context)
    {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scrolling behaves as in a plain ScrollView.
        if(scrollListener != null)
        {
            scrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener
    {
        void onScroll(int scrollY);
    }
}
