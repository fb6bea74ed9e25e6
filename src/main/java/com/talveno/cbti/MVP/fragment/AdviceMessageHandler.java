/*
 * Handler that switches the fragment's loading area to its no-data state for every message it
 * receives, whatever the message's what or args are.
 */
package com.talveno.cbti.MVP.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class AdviceMessageHandler extends Handler {
    final DoctorAdviceFragment fragment;

    AdviceMessageHandler(DoctorAdviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // All four views must be non-null. If any one is null, nothing changes.
        if (fragment.loadingImgShowBase != null && fragment.loadingTextShowBase != null
                && fragment.mainFrNoDataClickBase != null && fragment.loadingNodataShowBase != null) {
            // The animation is cleared before the image is hidden.
            fragment.loadingImgShowBase.clearAnimation();
            fragment.loadingTextShowBase.setVisibility(View.GONE);
            fragment.loadingImgShowBase.setVisibility(View.GONE);
            fragment.mainFrNoDataClickBase.setVisibility(View.VISIBLE);
            fragment.loadingNodataShowBase.setVisibility(View.VISIBLE);
        }
    }
}
