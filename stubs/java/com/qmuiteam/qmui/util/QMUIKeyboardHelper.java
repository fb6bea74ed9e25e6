// Stand-in for QMUI Android 1.x (com.qmuiteam.qmui; 2.x is AndroidX), which no registry serves:
// tells a listener when the soft keyboard opens or closes over an activity (the visible part of its window
// shrinks by more than a quarter of the screen while open).
package com.qmuiteam.qmui.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class QMUIKeyboardHelper {
    public interface KeyboardVisibilityEventListener {
        /** Returns true to stop listening. */
        boolean onVisibilityChanged(boolean isOpen, int heightDiff);
    }

    public static void setVisibilityEventListener(Activity activity, final KeyboardVisibilityEventListener listener) {
        final View root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect visible = new Rect();
            private boolean wasOpen;

            @Override
            public void onGlobalLayout() {
                root.getWindowVisibleDisplayFrame(visible);
                int screen = root.getRootView().getHeight();
                int heightDiff = screen - visible.height();
                boolean isOpen = heightDiff > screen / 4;
                if (isOpen == wasOpen) return;
                wasOpen = isOpen;
                if (listener.onVisibilityChanged(isOpen, heightDiff))
                    root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
