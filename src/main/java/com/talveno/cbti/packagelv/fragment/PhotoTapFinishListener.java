/*
 * Closes the hosting activity when the image detail fragment's photo is tapped.
 */
package com.talveno.cbti.packagelv.fragment;

import android.view.View;

import io.rong.photoview.PhotoViewAttacher;

class PhotoTapFinishListener implements PhotoViewAttacher.OnPhotoTapListener {
  final ImageDetailFragment fragment;

  PhotoTapFinishListener(ImageDetailFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The tap coordinates are ignored, and taps outside the photo do nothing.
   */
  public void onPhotoTap(View view, float x, float y) {
    this.fragment.getActivity().finish();
  }

  public void onOutsidePhotoTap() {
  }
}
