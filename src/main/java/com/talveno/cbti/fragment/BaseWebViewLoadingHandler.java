package com.talveno.cbti.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * Any message moves the web view from loading to no-data. 8 is GONE and 0 is VISIBLE.
 */
class BaseWebViewLoadingHandler extends Handler {
    final BaseWebViewFragment fragment;

    BaseWebViewLoadingHandler(BaseWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // If any view is null, the update is skipped as a whole.
        if (this.fragment.loadingImgShowBase != null && this.fragment.loadingTextShowBase != null && this.fragment.loadingImgShowBase != null && this.fragment.mainFrNoDataClickBase != null && this.fragment.loadingNodataShowBase != null) {
            this.fragment.loadingImgShowBase.clearAnimation();
            this.fragment.loadingTextShowBase.setVisibility(8);
            this.fragment.loadingImgShowBase.setVisibility(8);
            this.fragment.mainFrNoDataClickBase.setVisibility(0);
            this.fragment.loadingNodataShowBase.setVisibility(0);
        }

    }
}
