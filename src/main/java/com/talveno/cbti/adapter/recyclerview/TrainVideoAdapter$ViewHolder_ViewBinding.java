/*
 * Binds the eight views of a course stage row, including a nested RecyclerView and two plain
 * views, into the holder's fields. unbind nulls each field and releases the holder. Any lookup
 * that finds no view, or a view of the wrong type, throws in the constructor with the field name.
 * unbind can succeed once, after which it throws.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

/**
 * Binds and unbinds the views of {@link TrainVideoAdapter.ViewHolder}.
 */
public class TrainVideoAdapter$ViewHolder_ViewBinding<T extends TrainVideoAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public TrainVideoAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvClassStep = Utils.findRequiredViewAsType(source, R.id.tv_class_step, "field 'tvClassStep'", TextView.class);
        target.trainVideoDayTime = Utils.findRequiredViewAsType(source, R.id.train_video_day_time, "field 'trainVideoDayTime'", TextView.class);
        target.trainVideoDayShow = Utils.findRequiredViewAsType(source, R.id.train_video_day_show, "field 'trainVideoDayShow'", LinearLayout.class);
        target.tvAlreadySeen = Utils.findRequiredViewAsType(source, R.id.tv_already_seen, "field 'tvAlreadySeen'", TextView.class);
        target.llClassStep = Utils.findRequiredViewAsType(source, R.id.ll_class_step, "field 'llClassStep'", LinearLayout.class);
        // The nested list is checked as a RecyclerView, since TrainVideoAdapter sets a layout
        // manager and child adapter on it.
        target.ll_class_rcv = Utils.findRequiredViewAsType(source, R.id.ll_class_rcv, "field 'll_class_rcv'", RecyclerView.class);
        // view2 and view3 are untyped lookups because their fields are plain View.
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Fails on a repeated unbind because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvClassStep = null;
        target.trainVideoDayTime = null;
        target.trainVideoDayShow = null;
        target.tvAlreadySeen = null;
        target.llClassStep = null;
        target.ll_class_rcv = null;
        target.view2 = null;
        target.view3 = null;

        // Last step, so every field is cleared before the binding forgets its holder.
        this.target = null;
    }
}
