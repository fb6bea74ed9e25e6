package com.talveno.cbti.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The app's scroll view. Charts inside it ask it not to intercept while they are touched
 * (requestDisallowInterceptTouchEvent), so a horizontal drag on a chart does not scroll the page.
 */
public class MyScrollview extends ScrollView {

    public MyScrollview(Context context) {
        super(context);
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
