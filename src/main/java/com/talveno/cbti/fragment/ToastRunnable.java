/*
 * Shows the given text as a single toast when run. It uses the application context, so it does not
 * depend on the fragment still being attached.
 */
package com.talveno.cbti.fragment;

import com.talveno.cbti.App.App;
import com.talveno.common_lib.CommentUtil;

class ToastRunnable implements Runnable {
    final BaseFragment fragment;
    final String text;

    ToastRunnable(BaseFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void run() {
        CommentUtil.showSingleToast(App.getInstance(), this.text);
    }
}
