// Stand-in for QMUI Android 1.x (com.qmuiteam.qmui; 2.x is AndroidX), which no registry serves:
// QMUIKeyboardHelper under its obfuscated name: a = setVisibilityEventListener, a_2 its listener.
package com.qmuiteam.qmui.a;

import android.app.Activity;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

public class h {
    public interface a_2 {
        boolean a(boolean isOpen, int heightDiff);
    }

    public static void a(Activity activity, final a_2 listener) {
        QMUIKeyboardHelper.setVisibilityEventListener(activity, new QMUIKeyboardHelper.KeyboardVisibilityEventListener() {
            @Override
            public boolean onVisibilityChanged(boolean isOpen, int heightDiff) {
                return listener.a(isOpen, heightDiff);
            }
        });
    }
}
