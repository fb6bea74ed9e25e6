package com.talveno.cbti.packagelv.fragment;

import android.view.View;

/**
 * When the chat list gets shorter (the soft keyboard or the input panel opens), scrolls it back to the
 * newest message.
 */
class ChatLayoutChangeListener implements View.OnLayoutChangeListener {
    final ChatNewFragment fragment;

    ChatLayoutChangeListener(ChatNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom < oldBottom) {
            v.post(new ScrollToBottomTask(this));
        }
    }
}
