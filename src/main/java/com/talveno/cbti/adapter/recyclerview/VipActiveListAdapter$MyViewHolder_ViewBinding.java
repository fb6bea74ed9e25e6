/*
 * Connects the title and content text views of a VipActiveListAdapter.MyViewHolder to the inflated
 * row. The constructor looks up each view by id on the source view and assigns it to the matching
 * holder field. Utils.findRequiredViewAsType fails with a message naming the field if an id is
 * missing or has the wrong type. unbind nulls both fields and the target, and a second call
 * throws.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class VipActiveListAdapter$MyViewHolder_ViewBinding<T extends VipActiveListAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public VipActiveListAdapter$MyViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_title = null;
        target.tv_content = null;

        this.target = null;
    }
}
