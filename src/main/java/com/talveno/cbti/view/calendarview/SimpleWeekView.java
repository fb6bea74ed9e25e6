package com.talveno.cbti.view.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class SimpleWeekView extends WeekView {

	private int circleRadius;

	public SimpleWeekView(Context context) {
		super(context);
		//使用软件绘制图层
		setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
	}

	@Override
	protected void onPreviewHook() {
		// Integer division runs first. For min(mItemWidth, mItemHeight) = 96 this gives 38.
		circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
		mSchemePaint.setStyle(Paint.Style.STROKE);
	}

	@Override
	protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x,
						   boolean hasScheme) {
		// There is no y offset, so every circle is centred at mItemHeight/2 of this view.
		canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, circleRadius, mSelectedPaint);
		return false;
	}

	@Override
	protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
		canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, circleRadius, mSchemePaint);
	}

	@Override
	protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
		// The baseline is mTextBaseLine with no row offset.
		float baselineY = mTextBaseLine;
		int cx = x + mItemWidth / 2;
		// A selected day uses mSelectTextPaint and the current day uses mCurDayTextPaint. Other days use
		// mSchemeTextPaint with a scheme and mCurMonthTextPaint without, whether or not they are in the
		// current month.
		if (isSelected) {
			canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
		} else if (hasScheme) {
			canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
				calendar.isCurrentMonth() ? mSchemeTextPaint : mSchemeTextPaint);

		} else
			canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
				calendar.isCurrentMonth() ? mCurMonthTextPaint : mCurMonthTextPaint);
	}
}
