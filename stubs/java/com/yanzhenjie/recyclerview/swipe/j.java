// Stand-in for recyclerview-swipe 1.0.x's SwipeMenuItem (com.yanzhenjie.recyclerview.swipe, obfuscated `j`;
// 1.0.x is not served): one button of a swipe menu. a(res) = background drawable, a(text) / setText = text,
// e(color) = text colour, h(px) = width, i(px) = height (-1 = the row's height).
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;

public class j {
    final Context context;
    int background;
    String text;
    int textColor = 0xFF000000;
    int width = -2;
    int height = -1;

    public j(Context context) {
        this.context = context;
    }

    public j a(int backgroundRes) {
        background = backgroundRes;
        return this;
    }

    public j a(String text) {
        this.text = text;
        return this;
    }

    public j setText(String text) {
        return a(text);
    }

    public j e(int color) {
        textColor = color;
        return this;
    }

    public j h(int width) {
        this.width = width;
        return this;
    }

    public j i(int height) {
        this.height = height;
        return this;
    }
}
