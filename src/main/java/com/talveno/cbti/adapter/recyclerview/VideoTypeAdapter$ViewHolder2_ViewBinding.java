/*
 * Connects the single text view of a VideoTypeAdapter.ViewHolder2 to its row layout and later lets
 * it go. The constructor looks the view up by id on the source view and stores it in the holder's
 * tvTypeName field. unbind clears that field and the stored target, so it can succeed only once
 * per binding object.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class VideoTypeAdapter$ViewHolder2_ViewBinding<T extends VideoTypeAdapter.ViewHolder2> implements Unbinder {
    protected T target;

    @UiThread
    public VideoTypeAdapter$ViewHolder2_ViewBinding(T target, View source) {
        this.target = target;

        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTypeName = null;

        this.target = null;
    }
}
