/*
 * Binds the fragment's RecyclerView, found under id recyclerview, to its recyclerView field and
 * clears it on unbind.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class KePuFragment_ViewBinding<T extends KePuFragment> extends BaseFragment_ViewBinding<T> {

    @UiThread
    public KePuFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Taken before super.unbind() so the field can still be cleared through this local
        // reference.
        T target = this.target;

        super.unbind();

        target.recyclerView = null;
    }
}
