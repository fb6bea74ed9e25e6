// Stand-in for CalendarView's day-grid base (com.haibin.calendarview, haibin, not served): the paints and
// sizes its month and week views draw with (obfuscated names as the app's subclasses use them):
// h = day of the month shown, i = day of another month, n = selection mark, o_2 = scheme mark,
// p = scheme text, q = selected text, r = today's text; w/v = cell width/height, x = text baseline.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public abstract class BaseView extends View {
    protected Paint h = text(0xFF333333);
    protected Paint i = text(0xFFBBBBBB);
    protected Paint n = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint o_2 = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint p = text(0xFF333333);
    protected Paint q = text(0xFF2A6FB9);
    protected Paint r = text(0xFF4A90D9);
    protected int w;
    protected int v;
    protected int x;

    CalendarView delegate;

    public BaseView(Context context) {
        super(context);
        float d = context.getResources().getDisplayMetrics().density;
        for (Paint t : new Paint[]{h, i, p, q, r}) t.setTextSize(15 * d);
        q.setFakeBoldText(true);
        n.setColor(0xFF4A90D9);
        n.setStrokeWidth(2 * d);
        o_2.setColor(0x334A90D9);
        v = (int) (44 * d);
    }

    private static Paint text(int color) {
        Paint t = new Paint(Paint.ANTI_ALIAS_FLAG);
        t.setColor(color);
        t.setTextAlign(Paint.Align.CENTER);
        return t;
    }

    /** Before drawing, once the sizes are known. */
    protected void e() {
    }

    abstract int rows();

    abstract Calendar cellAt(int row, int col);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), v * rows());
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        w = width / 7;
        Paint.FontMetrics fm = h.getFontMetrics();
        x = (int) (v / 2f - fm.descent + (fm.bottom - fm.top) / 2);
        e();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() == MotionEvent.ACTION_UP && w > 0) {
            int col = Math.min(6, (int) (event.getX() / w));
            int row = Math.min(rows() - 1, (int) (event.getY() / v));
            if (delegate != null) delegate.onDayClick(cellAt(row, col));
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    boolean isSelected(Calendar c) {
        return delegate != null && c.sameDay(delegate.selected);
    }

    static int color(String s) {
        return Color.parseColor(s);
    }
}
