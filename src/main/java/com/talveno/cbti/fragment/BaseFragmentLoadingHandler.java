/*
 * Switches a fragment from its loading state to its no-data state when any message arrives. The
 * message's fields are ignored, so a delayed or immediate post has the same effect.
 */
package com.talveno.cbti.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class BaseFragmentLoadingHandler extends Handler {
    final BaseFragment fragment;

    BaseFragmentLoadingHandler(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The views can be null before binding or after release, so the switch happens only when
        // all of them are present.
        if (this.fragment.loadingImage != null && this.fragment.loadingText != null && this.fragment.loadingImage != null && this.fragment.noDataClickText != null && this.fragment.noDataText != null) {
            this.fragment.loadingImage.clearAnimation();
            this.fragment.loadingText.setVisibility(View.GONE);
            this.fragment.loadingImage.setVisibility(View.GONE);
            this.fragment.noDataClickText.setVisibility(View.VISIBLE);
            this.fragment.noDataText.setVisibility(View.VISIBLE);
        }

    }
}
