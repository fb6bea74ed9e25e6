// Stand-in for CalendarView's day-grid base (com.haibin.calendarview, haibin, not served): the paints and
// sizes its month and week views draw with: the text of a day of the month shown and of another month, the
// scheme mark and the selection mark, the scheme, selected and today's text; cell width/height, text baseline.
// onPreviewHook() runs once the sizes are known.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = text(0xFF333333);
    protected Paint mOtherMonthTextPaint = text(0xFFBBBBBB);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemeTextPaint = text(0xFF333333);
    protected Paint mSelectTextPaint = text(0xFF2A6FB9);
    protected Paint mCurDayTextPaint = text(0xFF4A90D9);
    protected int mItemWidth;
    protected int mItemHeight;
    protected int mTextBaseLine;

    CalendarView delegate;

    public BaseView(Context context) {
        super(context);
        float d = context.getResources().getDisplayMetrics().density;
        for (Paint t : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint,
                mCurDayTextPaint}) t.setTextSize(15 * d);
        mSelectTextPaint.setFakeBoldText(true);
        mSchemePaint.setColor(0xFF4A90D9);
        mSchemePaint.setStrokeWidth(2 * d);
        mSelectedPaint.setColor(0x334A90D9);
        mItemHeight = (int) (44 * d);
    }

    private static Paint text(int color) {
        Paint t = new Paint(Paint.ANTI_ALIAS_FLAG);
        t.setColor(color);
        t.setTextAlign(Paint.Align.CENTER);
        return t;
    }

    /** Before drawing, once the sizes are known. */
    protected void onPreviewHook() {
    }

    abstract int rows();

    abstract Calendar cellAt(int row, int col);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight * rows());
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        mItemWidth = width / 7;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = (int) (mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2);
        onPreviewHook();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int col = Math.min(6, (int) (event.getX() / mItemWidth));
            int row = Math.min(rows() - 1, (int) (event.getY() / mItemHeight));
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
