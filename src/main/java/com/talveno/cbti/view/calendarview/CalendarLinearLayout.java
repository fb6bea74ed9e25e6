package com.talveno.cbti.view.calendarview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.haibin.calendarview.CalendarLayout;

/**
 * This is a plain LinearLayout that always answers false to the CalendarLayout.CalendarScrollView check.
 */
public class CalendarLinearLayout extends LinearLayout implements CalendarLayout.CalendarScrollView {

	public CalendarLinearLayout(Context context) {
		super(context);
	}

	public CalendarLinearLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}


	@Override
	public boolean isScrollToTop() {
		return false;
	}
}
