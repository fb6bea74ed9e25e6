package com.talveno.cbti.MVP.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * View工具类
 */
public class ViewUtils {

    /**
     * Both specs are UNSPECIFIED, so the size argument 0 is ignored and the view reports its own
     * wanted width, not one bounded by a parent.
     */
    public static int measureWidth(View view) {
        // This measure() call overwrites the view's last measured size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    /**
     * Same UNSPECIFIED measuring as measureWidth, returning the height instead.
     */
    public static int measureHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    /**
     * The view must already have layout params; the copy reads their width and height.
     */
    public static void setViewLeft(View v, int left) {
        // Built from plain LayoutParams, so only width and height are copied and every margin
        // starts at 0.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(v.getLayoutParams());
        // Only the left margin is set; the right margin keeps its copied value.
        params.setMargins(left, params.topMargin, params.rightMargin, params.bottomMargin);
        // The result is LinearLayout params, so weight and gravity take their default values.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(params);
        v.setLayoutParams(layoutParams);
    }

    public static void setViewTop(View v, int top) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(v.getLayoutParams());
        // Only the top margin is set; the bottom margin keeps its copied value.
        params.setMargins(params.leftMargin, top, params.rightMargin, params.bottomMargin);
        // The result is RelativeLayout params, so any previous layout rules are not carried over.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(params);
        v.setLayoutParams(layoutParams);
    }

    public static void setViewPosition(View v, int left, int top) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(v.getLayoutParams());
        // Right and bottom margins keep their copied values, as in the single-axis setters.
        params.setMargins(left, top, params.rightMargin, params.bottomMargin);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(params);
        v.setLayoutParams(layoutParams);
    }
}
