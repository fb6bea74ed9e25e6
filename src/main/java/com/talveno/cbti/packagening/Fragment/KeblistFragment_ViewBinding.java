/*
 * ButterKnife binding for KeblistFragment: the constructor finds the course RecyclerView in the
 * inflated layout and assigns it, and unbind clears it after the base binding unbinds.
 */
package com.talveno.cbti.packagening.Fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class KeblistFragment_ViewBinding<T extends KeblistFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public KeblistFragment_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView.
        target.recyclerFragmentKclist = Utils.findRequiredViewAsType(source, R.id.recycler_fragment_kclist, "field 'recyclerFragmentKclist'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.recyclerFragmentKclist = null;
    }
}
