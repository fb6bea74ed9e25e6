/*
 * Binds the single CircleImageView field of a CommunityInfoGoodsAdapter.ViewHolder by resource id,
 * and in unbind clears it and the stored holder; a second unbind throws IllegalStateException.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommunityInfoGoodsAdapter$ViewHolder_ViewBinding<T extends CommunityInfoGoodsAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CommunityInfoGoodsAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if item_community_goods_img is missing from the row or is not a CircleImageView.
        target.itemCommunityGoodsImg = Utils.findRequiredViewAsType(source, R.id.item_community_goods_img, "field 'itemCommunityGoodsImg'", CircleImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemCommunityGoodsImg = null;

        this.target = null;
    }
}
