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
		setLayerType(View.LAYER_TYPE_SOFTWARE, o_2);
		o_2.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));
	}

	@Override
	protected void b(int year, int month) {
	}

	@Override
	protected void e() {
		// Integer division runs before the multiply. For min(w, v) = 96 this gives 96/5*2 = 38,
		// not 38.4.
		circleRadius = Math.min(w, v) / 5 * 2;
		// After this, circles drawn with n are outlines only.
		n.setStyle(Paint.Style.STROKE);
	}

	@Override
	protected boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
		canvas.drawCircle(x + w / 2, y + v / 2, circleRadius, o_2);
		return false;
	}

	@Override
	protected void a(Canvas canvas, Calendar calendar, int x, int y) {
		canvas.drawCircle(x + w / 2, y + v / 2, circleRadius, n);
	}

	@Override
	protected void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
		// The parameter x hides the field, so this.x is needed for the field.
		float baselineY = this.x + y;
		int cx = x + w / 2;
		// A selected day always uses q. Otherwise the current day uses r, in-month days use p or h
		// depending on hasScheme, and other days use this.i.
		if (isSelected) {
			canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, q);
		} else if (hasScheme) {
			canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? r :
				calendar.isCurrentMonth() ? p : this.i);
		} else
			canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? r :
				calendar.isCurrentMonth() ? h : this.i);
	}
}
