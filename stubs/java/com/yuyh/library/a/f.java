// Stand-in for EasyGuide's tip image (com.yuyh.library.support, obfuscated `a.f`; not served):
// f(view, drawableRes, gravity, offset): the picture centred above (Gravity.TOP) or below (Gravity.BOTTOM)
// the view, offset px away from it.
package com.yuyh.library.a;

import android.view.View;

public class f {
    public final View view;
    public final int drawableRes;
    public final int gravity;
    public final int offset;

    public f(View view, int drawableRes, int gravity, int offset) {
        this.view = view;
        this.drawableRes = drawableRes;
        this.gravity = gravity;
        this.offset = offset;
    }
}
