package com.talveno.cbti.MVP.fragment;

import android.graphics.Bitmap;

class PkCoverTarget extends com.bumptech.glide.f.b.j {
    final ChoicenessFragment.PkViewHolder holder;
    PkCoverTarget(ChoicenessFragment.PkViewHolder instance){
        this.holder = instance;
    }
    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.f.a.c_2 transition) {
        setCover((Bitmap) resource, transition);
    }

    public void setCover(Bitmap bitmap, com.bumptech.glide.f.a.c_2<? super Bitmap> transition) {
        // Posted through imgCover so the resize runs on its UI thread, where CoverBitmapRunnable
        // reads its width.
        holder.imgCover.post(new CoverBitmapRunnable(this, bitmap));
    }
}
