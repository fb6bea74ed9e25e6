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
		setLayerType(View.LAYER_TYPE_SOFTWARE, o_2);
	}

	@Override
	protected void e() {
		// Integer division runs first. For min(w, v) = 96 this gives 38.
		circleRadius = Math.min(w, v) / 5 * 2;
		n.setStyle(Paint.Style.STROKE);
	}

	@Override
	protected boolean a(Canvas canvas, Calendar calendar, int x,
						   boolean hasScheme) {
		// There is no y offset, so every circle is centred at v/2 of this view.
		canvas.drawCircle(x + w / 2, v / 2, circleRadius, o_2);
		return false;
	}

	@Override
	protected void a(Canvas canvas, Calendar calendar, int x) {
		canvas.drawCircle(x + w / 2, v / 2, circleRadius, n);
	}

	@Override
	protected void a(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
		// The baseline is the field x with no row offset.
		float baselineY = this.x;
		int cx = x + w / 2;
		// A selected day uses q and the current day uses r. Other days use p with a scheme and h
		// without, whether or not they are in the current month.
		if (isSelected) {
			canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, q);
		} else if (hasScheme) {
			canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? r :
				calendar.isCurrentMonth() ? p : p);

		} else
			canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? r :
				calendar.isCurrentMonth() ? h : h);
	}
}
