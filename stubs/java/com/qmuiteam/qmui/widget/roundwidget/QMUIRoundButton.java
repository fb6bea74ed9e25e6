// Stand-in for QMUI Android 1.x (com.qmuiteam.qmui; 2.x is AndroidX), which no registry serves:
// a button on a rounded (pill) background whose stroke can be changed; it can fade while pressed.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

public class QMUIRoundButton extends Button {
    private boolean changeAlphaWhenPress;

    public QMUIRoundButton(Context context) {
        this(context, null);
    }

    public QMUIRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        QMUIRoundButtonDrawable bg = new QMUIRoundButtonDrawable();
        Drawable given = getBackground();
        bg.setColor(given instanceof ColorDrawable ? ((ColorDrawable) given).getColor() : Color.TRANSPARENT);
        setBackground(bg);
    }

    public void setChangeAlphaWhenPress(boolean change) {
        changeAlphaWhenPress = change;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (changeAlphaWhenPress) setAlpha(pressed ? 0.5f : 1f);
    }
}
