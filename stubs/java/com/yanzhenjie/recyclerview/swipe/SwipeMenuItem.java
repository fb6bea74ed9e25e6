// Stand-in for recyclerview-swipe 1.0.x's SwipeMenuItem (com.yanzhenjie.recyclerview.swipe; 1.0.x is not
// served): one button of a swipe menu: background drawable, text, text colour, width and height in px (height
// -1 = the row's height).
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;

public class SwipeMenuItem {
    final Context context;
    int background;
    String text;
    int textColor = 0xFF000000;
    int width = -2;
    int height = -1;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setBackgroundDrawable(int backgroundRes) {
        background = backgroundRes;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        textColor = color;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }
}
