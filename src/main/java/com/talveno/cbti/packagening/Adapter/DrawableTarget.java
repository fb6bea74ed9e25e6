/*
 * Receives an image that Glide has finished loading and puts it into the image view of the holder
 * given at construction.
 */
package com.talveno.cbti.packagening.Adapter;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;

class DrawableTarget extends SimpleTarget<GlideDrawable> {
  final HomeWebH5RVAdapter adapter;

  final HomeWebH5RVAdapter.HomeWebH5ImgViewHolder holder;

  DrawableTarget(HomeWebH5RVAdapter adapter, HomeWebH5RVAdapter.HomeWebH5ImgViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
    // The cast needs the load to produce a GlideDrawable. Any other resource type throws ClassCastException.
    showDrawable(resource, animation);
  }

  /**
   * The animation argument is ignored, so the drawable appears at once with no transition.
   * onResourceReady sends every finished load here.
   */
  public void showDrawable(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> animation) {
    this.holder.image.setImageDrawable(drawable);
  }
}
