/*
 * Click handler for the agree button of WebViewDialog. It invokes the supplied listener when
 * present, then dismisses the owner's dialog in every case.
 */
package com.talveno.cbti.view.dialog;

import android.view.View;

class WebPositiveClickListener implements View.OnClickListener {
    final WebViewDialog owner;
    final View.OnClickListener listener;

    WebPositiveClickListener(WebViewDialog dialog, View.OnClickListener listener) {
        this.owner = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
        owner.dialog.dismiss();
    }
}
