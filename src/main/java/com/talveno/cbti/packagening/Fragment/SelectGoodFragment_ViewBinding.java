/*
 * ButterKnife binding for SelectGoodFragment: the constructor finds the title TextView and course
 * RecyclerView by id and assigns them, throwing if either is absent or of another type.
 */
package com.talveno.cbti.packagening.Fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class SelectGoodFragment_ViewBinding<T extends SelectGoodFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public SelectGoodFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.titlenew = Utils.findRequiredViewAsType(source, R.id.selectgood_title, "field 'titlenew'", TextView.class);
        target.recyclerKclist = Utils.findRequiredViewAsType(source, R.id.recycler_selectgood, "field 'recyclerKclist'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so the fields below can still be nulled afterwards through
        // the local reference.
        T target = this.target;

        super.unbind();

        target.titlenew = null;
        target.recyclerKclist = null;
    }
}
