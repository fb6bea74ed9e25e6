/*
 * Glide target that receives the cover bitmap and hands it to a CoverBitmapRunnable posted to
 * imgCover, which does the sizing and display.
 */
package com.talveno.cbti.MVP.fragment;

import android.graphics.Bitmap;

class PkCoverTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    final ChoicenessFragment.PkViewHolder holder;
    PkCoverTarget(ChoicenessFragment.PkViewHolder instance){
        this.holder = instance;
    }
    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> transition) {
        setCover(resource, transition);
    }

    public void setCover(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> transition) {
        // Posting defers the work to a task queued on imgCover, and that task reads the view's
        // width only when it runs, not now.
        holder.imgCover.post(new CoverBitmapRunnable(this, bitmap));
    }
}
