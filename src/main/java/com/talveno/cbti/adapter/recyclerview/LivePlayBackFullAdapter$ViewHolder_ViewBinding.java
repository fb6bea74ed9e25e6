/*
 * Wires a LivePlayBackFullAdapter.ViewHolder to its row views. The constructor finds the image and
 * title views by id in source and stores them on the holder. unbind nulls them again. unbind may
 * run only once: a second call throws IllegalStateException because target is already cleared.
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

public class LivePlayBackFullAdapter$ViewHolder_ViewBinding<T extends LivePlayBackFullAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public LivePlayBackFullAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.tvTitle = null;
    }
}
