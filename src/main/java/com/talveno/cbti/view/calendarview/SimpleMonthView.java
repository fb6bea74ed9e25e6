package com.talveno.cbti.view.calendarview;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class SimpleMonthView extends MonthView {

	private int circleRadius;

	public SimpleMonthView(Context context) {
		super(context);
		//模糊效果需要软件绘制图层
		setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
		mSelectedPaint.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));
	}

	@Override
	protected void b(int year, int month) {
	}

	@Override
	protected void onPreviewHook() {
		// Integer division runs before the multiply. For min(mItemWidth, mItemHeight) = 96 this gives
		// 96/5*2 = 38, not 38.4.
		circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
		// After this, circles drawn with mSchemePaint are outlines only.
		mSchemePaint.setStyle(Paint.Style.STROKE);
	}

	@Override
	protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
		canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mSelectedPaint);
		return false;
	}

	@Override
	protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
		canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mSchemePaint);
	}

	@Override
	protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
		float baselineY = mTextBaseLine + y;
		int cx = x + mItemWidth / 2;
		// A selected day always uses mSelectTextPaint. Otherwise the current day uses mCurDayTextPaint,
		// in-month days use mSchemeTextPaint or mCurMonthTextPaint depending on hasScheme, and other
		// days use mOtherMonthTextPaint.
		if (isSelected) {
			canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
		} else if (hasScheme) {
			canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
				calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
		} else
			canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
				calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
	}
}
