/*
 * Switches ChatNewFragment from its loading look to its no-data look on any message, whatever its
 * what code.
 */
package com.talveno.cbti.packagelv.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ChatHandler extends Handler {
    final ChatNewFragment fragment;

    ChatHandler(ChatNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // All four views must be non-null, or nothing changes. The image animation is cleared
        // before hiding, the loading image and text are hidden, and the no-data click area and
        // view are shown.
        if (fragment.loadingImgShowBase != null && fragment.loadingTextShowBase != null
                && fragment.mainFrNoDataClickBase != null && fragment.loadingNodataShowBase != null) {
            fragment.loadingImgShowBase.clearAnimation();
            fragment.loadingTextShowBase.setVisibility(View.GONE);
            fragment.loadingImgShowBase.setVisibility(View.GONE);
            fragment.mainFrNoDataClickBase.setVisibility(View.VISIBLE);
            fragment.loadingNodataShowBase.setVisibility(View.VISIBLE);
        }
    }
}
