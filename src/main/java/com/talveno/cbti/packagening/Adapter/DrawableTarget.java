package com.talveno.cbti.packagening.Adapter;

import com.bumptech.glide.f.a.c_2;
import com.bumptech.glide.f.b.j;
import com.bumptech.glide.load.resource.b.b_2;

/**
 * Load target that puts the finished drawable into this holder's image view.
 */
class DrawableTarget extends j {
  final HomeWebH5RVAdapter adapter;

  final HomeWebH5RVAdapter.HomeWebH5ImgViewHolder holder;

  DrawableTarget(HomeWebH5RVAdapter adapter, HomeWebH5RVAdapter.HomeWebH5ImgViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onResourceReady(Object resource, c_2 animation) {
    // The cast needs the load to produce a b_2. Any other resource type throws ClassCastException.
    showDrawable((b_2)resource, animation);
  }

  /**
   * The animation argument is not applied, so the image is set directly.
   */
  public void showDrawable(b_2 drawable, c_2<? super b_2> animation) {
    this.holder.image.setImageDrawable(drawable);
  }
}
