/*
 * Owned by the web-view fragment, this handler works like the base fragment's loading handler but
 * uses the web-view fragment's own loading and no-data view fields.
 */
package com.talveno.cbti.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Any message moves the web view from loading to no-data.
 */
class BaseWebViewLoadingHandler extends Handler {
    final BaseWebViewFragment fragment;

    BaseWebViewLoadingHandler(BaseWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Runs only when every view is bound, so a message delivered after the views are released
        // does nothing.
        if (this.fragment.loadingImgShowBase != null && this.fragment.loadingTextShowBase != null && this.fragment.loadingImgShowBase != null && this.fragment.mainFrNoDataClickBase != null && this.fragment.loadingNodataShowBase != null) {
            // The loading image's animation is stopped before the image is hidden. Both no-data
            // views are then made visible.
            this.fragment.loadingImgShowBase.clearAnimation();
            this.fragment.loadingTextShowBase.setVisibility(View.GONE);
            this.fragment.loadingImgShowBase.setVisibility(View.GONE);
            this.fragment.mainFrNoDataClickBase.setVisibility(View.VISIBLE);
            this.fragment.loadingNodataShowBase.setVisibility(View.VISIBLE);
        }

    }
}
