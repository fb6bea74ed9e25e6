/*
 * Binds the fragment's list and empty-state views from the inflated layout and clears those fields
 * again on unbind.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class DoctorPrescribeListFragment_ViewBinding<T extends DoctorPrescribeListFragment> extends BaseFragment_ViewBinding<T> {

    @UiThread
    public DoctorPrescribeListFragment_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredView throws an exception naming the quoted field when the id is absent from
        // the layout.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.viewNoData = Utils.findRequiredView(source, R.id.view_no_data, "field 'viewNoData'");
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind() so this local reference stays usable for
        // clearing fields, whatever the base does with its own.
        T target = this.target;

        super.unbind();

        target.recyclerview = null;
        target.viewNoData = null;
    }
}
