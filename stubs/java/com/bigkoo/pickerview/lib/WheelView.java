// Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview), which no registry serves:
// a wheel of items, one of them selected (built on NumberPicker). cancelFuture settles on the current item.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Built on NumberPicker; the library's wheel is a View that draws itself.
 */
public class WheelView extends NumberPicker {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private List<?> items = new ArrayList<>();
    private String label = "";

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setItems(null);
    }

    public void setItems(List<?> list) {
        items = list == null ? new ArrayList<>() : list;
        refresh();
        setValue(0);
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        int current = getValue();
        refresh();
        setValue(current);
    }

    private void refresh() {
        String[] shown = new String[Math.max(1, items.size())];
        for (int i = 0; i < shown.length; i++) shown[i] = (i < items.size() ? String.valueOf(items.get(i)) : "") + label;
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(shown.length - 1);
        setDisplayedValues(shown);
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void setCurrentItem(int index) {
        setValue(Math.max(0, Math.min(index, getMaxValue())));
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Fires for each step the wheel passes, not only where it stops as in the library.
                listener.onItemSelected(newVal);
            }
        });
    }

    public void cancelFuture() {
        setValue(getValue());
    }
}
