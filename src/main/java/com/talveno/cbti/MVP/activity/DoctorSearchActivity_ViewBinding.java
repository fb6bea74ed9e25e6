/*
 * Assigns DoctorSearchActivity's view fields by id, with Utils failing on any required view that
 * is missing, and attaches the cancel click through DoctorSearchClickAction. The cancel view is
 * kept in cancelView. unbind clears every bound field on the target, then removes that listener
 * and drops the view, so it relies on the constructor having run.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.talveno.cbti.view.flowlayout.FlowLayout;

public class DoctorSearchActivity_ViewBinding<T extends DoctorSearchActivity> extends BaseActivity_ViewBinding<T> {

    private View cancelView;

    @UiThread
    public DoctorSearchActivity_ViewBinding(T target, View source) {
        super(target, source);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tv_search_result = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tv_search_result'", TextView.class);
        target.doctorSearchFlowLayout = Utils.findRequiredViewAsType(source, R.id.doctor_search_flowLayout, "field 'doctorSearchFlowLayout'", FlowLayout.class);
        target.doctorSearchInitShow = Utils.findRequiredViewAsType(source, R.id.doctor_search_init_show, "field 'doctorSearchInitShow'", LinearLayout.class);
        target.doctorSearchNoDoctorShow = Utils.findRequiredViewAsType(source, R.id.doctor_search_no_doctor_show, "field 'doctorSearchNoDoctorShow'", LinearLayout.class);
        // rl_cancel has no field on the activity. It is looked up only so its click listener can
        // be attached.
        cancelView = Utils.findRequiredView(source, R.id.rl_cancel, "method 'onViewClicked'");
        cancelView.setOnClickListener(new DoctorSearchClickAction(this,target));
    }

    @Override
    public void unbind() {
        // The target is copied before super.unbind, so its fields can still be cleared even if the
        // base class releases its reference.
        DoctorSearchActivity target = this.target;
        super.unbind();
        target.et_search = null;
        target.recyclerview = null;
        target.tv_search_result = null;
        target.doctorSearchFlowLayout = null;
        target.doctorSearchInitShow = null;
        target.doctorSearchNoDoctorShow = null;
        cancelView.setOnClickListener(null);
        cancelView=null;
    }
}
