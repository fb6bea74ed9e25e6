/*
 * Binds MusicFragmentNew's recyclerView by the id recycler_view, failing if that view is missing
 * or of another type. On unbind, the base class unbinds first and the field is then cleared.
 */
package com.talveno.cbti.packagelv.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class MusicFragmentNew_ViewBinding<T extends MusicFragmentNew> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public MusicFragmentNew_ViewBinding(T t, View source) {
        super(t, source);

        t.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MusicFragmentNew t = this.target;

        super.unbind();
        t.recyclerView = null;
    }
}
