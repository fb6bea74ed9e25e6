/*
 * Keeps the fragment's loading view visible while an image load runs, driven by the loader's
 * callbacks.
 */
package com.talveno.cbti.packagelv.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Shows the fragment's progress bar while the big picture loads.
 */
class ImageLoadListener implements ImageLoadingListener {
    /**
     * Read on each callback, so its loading field must already be set when the load begins.
     */
    final ImageDetailFragment fragment;

    ImageLoadListener(ImageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        fragment.loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Failure, completion and cancel all hide the view alike; the fail reason and the bitmap
        // are ignored.
        fragment.loading.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        fragment.loading.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        fragment.loading.setVisibility(View.GONE);
    }
}
