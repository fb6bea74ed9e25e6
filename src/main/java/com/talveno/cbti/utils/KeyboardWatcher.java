/*
 * Watches the root view's layout passes and compares its height with the window's visible frame to
 * decide whether the soft keyboard is up. Listeners are notified only when that state flips.
 */
package com.talveno.cbti.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners when the soft keyboard opens (with its height in px) or closes, from the
 * visible frame of the watched root view.
 */
public class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final View rootView;
    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    private boolean opened;

    public KeyboardWatcher(View rootView) {
        this.rootView = rootView;
        // Registration happens here, so the watcher is live from construction on.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int heightDiff = rootView.getRootView().getHeight() - visible.bottom;
        // The keyboard counts as open when it hides more than a quarter of the root; e.g. root
        // 2000 px and visible bottom 1200 give 800 > 500, so it reports open with 800.
        boolean nowOpened = heightDiff > rootView.getRootView().getHeight() / 4;
        if (nowOpened && !opened) {
            opened = true;
            // Iterates over a copy so a listener may add listeners while it is being called.
            for (SoftKeyboardStateListener l : new ArrayList<>(listeners)) {
                l.onSoftKeyboardOpened(heightDiff);
            }
        } else if (!nowOpened && opened) {
            opened = false;
            for (SoftKeyboardStateListener l : new ArrayList<>(listeners)) {
                l.onSoftKeyboardClosed();
            }
        }
    }
}
