/*
 * Looks up the banner image in a BannerRcyAdapter.ViewHolder row by id, requiring it to exist and
 * be a MyImageView, and stores it into the holder. unbind nulls both the field and the target, so
 * calling unbind twice throws IllegalStateException.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.imageview.MyImageView;

public class BannerRcyAdapter$ViewHolder_ViewBinding<T extends BannerRcyAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public BannerRcyAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.bannerImg = Utils.findRequiredViewAsType(source, R.id.banner_img, "field 'bannerImg'", MyImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bannerImg = null;

        this.target = null;
    }
}
