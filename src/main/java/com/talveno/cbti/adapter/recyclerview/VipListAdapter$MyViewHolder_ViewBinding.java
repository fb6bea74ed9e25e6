/*
 * Connects the five views of a VipListAdapter.MyViewHolder, the card container, title, promotion
 * image, content and price, to the inflated row. The constructor looks up each one by id and type
 * on the source view and stores it in the holder field of the same name. unbind nulls every field
 * and then the target, so a second unbind throws IllegalStateException.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class VipListAdapter$MyViewHolder_ViewBinding<T extends VipListAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public VipListAdapter$MyViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each line here matches one @BindView field of the holder. A view added to the holder
        // needs a matching lookup here and a matching null in unbind.
        target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_good = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'iv_good'", ImageView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ll_main = null;
        target.tv_title = null;
        target.iv_good = null;
        target.tv_content = null;
        target.tv_price = null;

        this.target = null;
    }
}
