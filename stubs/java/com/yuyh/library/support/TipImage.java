// Stand-in for EasyGuide's tip image (com.yuyh.library.support; not served; its real name is not known, so it
// is named for what it is): TipImage(view, drawableRes, gravity, offset): the picture centred above (Gravity.TOP)
// or below (Gravity.BOTTOM) the view, offset px away from it.
package com.yuyh.library.support;

import android.view.View;

public class TipImage {
    public final View view;
    public final int drawableRes;
    public final int gravity;
    public final int offset;

    public TipImage(View view, int drawableRes, int gravity, int offset) {
        this.view = view;
        this.drawableRes = drawableRes;
        this.gravity = gravity;
        this.offset = offset;
    }
}
