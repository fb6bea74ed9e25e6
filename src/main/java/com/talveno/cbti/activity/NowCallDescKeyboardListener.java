/*
 * When the soft keyboard becomes visible, posts a ScrollToBottomRunnable to the activity's
 * scrollView so the scroll runs later on the message queue. Hiding the keyboard does nothing, and
 * the method always returns false.
 */
package com.talveno.cbti.activity;

class NowCallDescKeyboardListener implements com.qmuiteam.qmui.util.QMUIKeyboardHelper.KeyboardVisibilityEventListener {
    final NowCallDescActivity activity;

    NowCallDescKeyboardListener(NowCallDescActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onVisibilityChanged(boolean visible, int keyboardHeight) {
        if (visible) {
            activity.scrollView.post(new ScrollToBottomRunnable(this));
        }
        return false;
    }
}
