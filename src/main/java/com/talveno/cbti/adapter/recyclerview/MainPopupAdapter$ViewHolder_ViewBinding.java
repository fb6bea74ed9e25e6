/*
 * Connects a MainPopupAdapter.ViewHolder to the four views of its row. The constructor finds the
 * image and the title, description and tip texts by id in source and assigns them to the holder,
 * and findRequiredViewAsType throws if any of them is absent or of another type. unbind clears all
 * four fields and the target, and calling it a second time throws IllegalStateException.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MainPopupAdapter$ViewHolder_ViewBinding<T extends MainPopupAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MainPopupAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.tv_title = null;
        target.tv_desc = null;
        target.tv_tip = null;
    }
}
