/*
 * Binds the RecyclerView and the no-data view into PatientPrescribeListFragment; unbind clears
 * both fields after the base unbind.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class PatientPrescribeListFragment_ViewBinding<T extends PatientPrescribeListFragment> extends BaseFragment_ViewBinding<T> {

    @UiThread
    public PatientPrescribeListFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // Looked up as a plain View with no cast, since the field is typed View. A missing id
        // still fails here.
        target.viewNoData = Utils.findRequiredView(source, R.id.view_no_data, "field 'viewNoData'");
    }

    @Override
    public void unbind() {
        PatientPrescribeListFragment target = (PatientPrescribeListFragment) this.target;
        super.unbind();

        target.recyclerview = null;
        target.viewNoData = null;
    }
}
