/*
 * Any touch on the listened view makes the report web view's parents stop intercepting. Returning
 * false still lets normal touch handling run.
 */
package com.talveno.cbti.fragment;

import android.view.MotionEvent;
import android.view.View;

class WebViewTouchListener implements View.OnTouchListener {
    final BaseWebViewFragment fragment;

    WebViewTouchListener(BaseWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.fragment.sleepReportWebview.requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
