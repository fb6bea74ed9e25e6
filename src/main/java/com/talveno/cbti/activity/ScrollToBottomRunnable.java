/*
 * Scrolls NowCallDescActivity's scrollView to its bottom. NowCallDescKeyboardListener posts this
 * runnable when the keyboard becomes visible.
 */
package com.talveno.cbti.activity;

import android.view.View;

class ScrollToBottomRunnable implements Runnable {
    final NowCallDescKeyboardListener listener;

    ScrollToBottomRunnable(NowCallDescKeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
