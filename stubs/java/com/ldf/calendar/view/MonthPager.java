// Stand-in for SuperCalendar's MonthPager (com.ldf.calendar.view; not served): the pager of calendar pages.
// CURRENT_DAY_INDEX = the page of the seed date; setViewheight/getViewHeight = height of a month page,
// getCellHeight = one row, getRowIndex = the row of the selected day; selectOtherMonth(offset) = move by
// months; OnPageChangeListener = page listener.
package com.ldf.calendar.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.ldf.calendar.component.CalendarViewAdapter;

/**
 * This stub attaches no CoordinatorLayout behaviour, so scrolling content below the pager does not
 * fold the month into one week. SuperCalendar's MonthPager does that through its default
 * MonthPagerBehavior.
 */
public class MonthPager extends ViewPager {
    public static int CURRENT_DAY_INDEX = 1000;

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private int viewHeight;

    public MonthPager(Context context) {
        this(context, null);
    }

    public MonthPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewheight(int height) {
        viewHeight = height;
        requestLayout();
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public int getCellHeight() {
        return viewHeight / 6;
    }

    public int getRowIndex() {
        return getAdapter() instanceof CalendarViewAdapter ? ((CalendarViewAdapter) getAdapter()).rowIndex(getCurrentItem()) : 0;
    }

    public void selectOtherMonth(int offset) {
        setCurrentItem(getCurrentItem() + offset);
    }

    public void addOnPageChangeListener(final OnPageChangeListener listener) {
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (viewHeight > 0) heightMeasureSpec = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
