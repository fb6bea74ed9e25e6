// Stand-in for QMUI Android 1.x (com.qmuiteam.qmui; 2.x is AndroidX), which no registry serves:
// QMUITipDialog under its obfuscated name; its builder a_2: a(int) = setIconType, a(text) = setTipWord,
// a() = create.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;

public class aa extends QMUITipDialog {
    public aa(Context context) {
        super(context);
    }

    public static class a_2 {
        private final Context context;
        private int iconType;
        private CharSequence tipWord;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 a(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public a_2 a(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public aa a() {
            aa dialog = new aa(context);
            dialog.fill(iconType, tipWord);
            return dialog;
        }
    }
}
