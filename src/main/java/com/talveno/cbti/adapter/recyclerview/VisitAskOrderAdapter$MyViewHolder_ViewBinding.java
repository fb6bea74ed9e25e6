/*
 * Connects the five views of a VisitAskOrderAdapter.MyViewHolder to the inflated order row: the
 * doctor picture, name, time, the bottom line and the status label. The constructor finds each
 * view by id on the source view, checks its type, and assigns it to the holder field of the same
 * name. If an id is missing or its view has another type, the lookup fails with a message naming
 * the field. unbind nulls all five fields and the target, so calling it twice throws
 * IllegalStateException.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.imageview.MyImageView;

public class VisitAskOrderAdapter$MyViewHolder_ViewBinding<T extends VisitAskOrderAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public VisitAskOrderAdapter$MyViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The picture is looked up as MyImageView, so the layout element with this id must be of
        // that class or a subclass.
        target.itemMyOrderHeadPic = Utils.findRequiredViewAsType(source, R.id.item_my_order_head_pic, "field 'itemMyOrderHeadPic'", MyImageView.class);
        target.itemMyOrderHeadName = Utils.findRequiredViewAsType(source, R.id.item_my_order_head_name, "field 'itemMyOrderHeadName'", TextView.class);
        target.itemMyOrderHeadTime = Utils.findRequiredViewAsType(source, R.id.item_my_order_head_time, "field 'itemMyOrderHeadTime'", TextView.class);
        target.itemMyOrderBottom = Utils.findRequiredViewAsType(source, R.id.item_my_order_bottom, "field 'itemMyOrderBottom'", TextView.class);
        target.itemMyOrderStatus = Utils.findRequiredViewAsType(source, R.id.item_my_order_status, "field 'itemMyOrderStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemMyOrderHeadPic = null;
        target.itemMyOrderHeadName = null;
        target.itemMyOrderHeadTime = null;
        target.itemMyOrderBottom = null;
        target.itemMyOrderStatus = null;

        this.target = null;
    }
}
