// Stand-in for QMUI Android 1.x (com.qmuiteam.qmui; 2.x is AndroidX), which no registry serves:
// the rounded background of a QMUIRoundButton.
package com.qmuiteam.qmui.widget.roundwidget;

import android.graphics.drawable.GradientDrawable;

public class QMUIRoundButtonDrawable extends GradientDrawable {
    public QMUIRoundButtonDrawable() {
        setShape(RECTANGLE);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        setCornerRadius(Math.min(right - left, bottom - top) / 2f);
    }

    @Override
    public void setStroke(int width, int color) {
        super.setStroke(width, color);
    }
}
