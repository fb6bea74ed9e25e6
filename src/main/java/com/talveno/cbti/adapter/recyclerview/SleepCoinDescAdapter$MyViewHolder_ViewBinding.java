/*
 * Wires the coin-record row's three text views into its holder: the constructor looks up
 * R.id.tv_title, tv_date and tv_score under source as required TextViews, and unbind nulls the
 * three fields and then target.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class SleepCoinDescAdapter$MyViewHolder_ViewBinding<T extends SleepCoinDescAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SleepCoinDescAdapter$MyViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Once target is cleared below, a repeat unbind fails here instead of passing quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_title = null;
        target.tv_date = null;
        target.tv_score = null;

        this.target = null;
    }
}
