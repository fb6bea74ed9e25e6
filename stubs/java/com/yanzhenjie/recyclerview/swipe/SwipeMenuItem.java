// Stand-in for recyclerview-swipe 1.0.x's SwipeMenuItem (com.yanzhenjie.recyclerview.swipe; not served): see j.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;

public class SwipeMenuItem extends j {
    public SwipeMenuItem(Context context) {
        super(context);
    }
}
