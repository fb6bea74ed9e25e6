// Stand-in for LoopView 0.1.x (com.weigan.loopview), which no registry serves:
// a wheel of text items (built on NumberPicker) that reports the item it settles on.
// setNotLoop: the wheel does not wrap around.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.util.List;

public class LoopView extends NumberPicker {
    private OnItemSelectedListener selectedListener;
    private LoopScrollListener scrollListener;
    private final Paint dividerPaint = new Paint();

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (selectedListener != null) selectedListener.onItemSelected(newVal);
                if (scrollListener != null) scrollListener.onItemSelect(newVal);
            }
        });
    }

    public void setItems(List<String> items) {
        String[] shown = items == null || items.isEmpty() ? new String[]{""} : items.toArray(new String[0]);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(shown.length - 1);
        setDisplayedValues(shown);
        setValue(0);
    }

    public void setInitPosition(int position) {
        setCurrentPosition(position);
    }

    public void setCurrentPosition(int position) {
        setValue(Math.max(0, Math.min(position, getMaxValue())));
    }

    public int getSelectedItem() {
        return getValue();
    }

    public void setCenterTextColor(int color) {
        for (int i = 0; i < getChildCount(); i++)
            if (getChildAt(i) instanceof EditText) ((EditText) getChildAt(i)).setTextColor(color);
    }

    public void setOuterTextColor(int color) {
        // Below Android 10 (API 29) this stub leaves the outer items' text colour unchanged,
        // because NumberPicker has no text-colour setter there, whereas LoopView paints its outer
        // items itself on every version.
        if (android.os.Build.VERSION.SDK_INT >= 29) setTextColor(color);
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dividerPaint.getColor() != 0) {
            float top = getHeight() / 3f, bottom = getHeight() * 2 / 3f;
            canvas.drawLine(0, top, getWidth(), top, dividerPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
        }
    }

    public void setNotLoop() {
        setWrapSelectorWheel(false);
    }

    public void setListener(OnItemSelectedListener listener) {
        selectedListener = listener;
    }

    public void setListener(LoopScrollListener listener) {
        scrollListener = listener;
    }
}
