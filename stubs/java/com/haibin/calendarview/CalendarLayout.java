// Stand-in for haibin's CalendarLayout (com.haibin.calendarview, not served): the vertical container of a
// calendar and the content under it; CalendarScrollView is the content's "scrolled to its top" check
// (isScrollToTop() true = the content may hand the drag to the calendar), asked before the calendar folds.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public interface CalendarScrollView {
        boolean isScrollToTop();
    }

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
