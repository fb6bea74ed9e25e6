/*
 * Connects DoctorInfoActivity's view fields to views in the inflated layout and detaches them
 * again. The constructor looks up each field's view by id, requiring it to exist and to match the
 * field's type, and routes clicks on the back area to the activity's onClick through
 * DoctorInfoViewClick. unbind runs after the superclass unbind: it nulls every field the
 * constructor set and removes the back listener, so the activity holds none of these views once
 * unbound.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.expandtextview.ExpandTextView;
import com.talveno.cbti.view.scrollview.ObservableScrollView;

/**
 * Bounded by DoctorInfoActivity, so the same bindings also serve subclasses of the activity.
 */
public class DoctorInfoActivity_ViewBinding<T extends DoctorInfoActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so that unbind can clear the listener set on it.
     */
    private View backView;
    @UiThread
    public DoctorInfoActivity_ViewBinding(final T target, View source) {
        // The superclass keeps target, which unbind later reads back through this.target.
        super(target, source);

        // Each required lookup throws, naming the field, if the id is missing from source or the
        // view is not of the given type.
        target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", ConstraintLayout.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
        target.tv_hospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tv_hospital'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_post_title = Utils.findRequiredViewAsType(source, R.id.tv_post_title, "field 'tv_post_title'", TextView.class);
        target.iv_doctor_avatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'iv_doctor_avatar'", ImageView.class);
        target.tv_doctor_desc = Utils.findRequiredViewAsType(source, R.id.tv_doctor_desc, "field 'tv_doctor_desc'", ExpandTextView.class);
        target.serviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.serviceRecyclerView, "field 'serviceRecyclerView'", RecyclerView.class);
        target.privilege_recyclerview = Utils.findRequiredViewAsType(source, R.id.privilege_recyclerview, "field 'privilege_recyclerview'", RecyclerView.class);
        target.tv_privilege_title = Utils.findRequiredViewAsType(source, R.id.tv_privilege_title, "field 'tv_privilege_title'", TextView.class);
        target.schedule_recyclerview = Utils.findRequiredViewAsType(source, R.id.schedule_recyclerview, "field 'schedule_recyclerview'", RecyclerView.class);
        target.sleep_course_recyclerview = Utils.findRequiredViewAsType(source, R.id.sleep_course_recyclerview, "field 'sleep_course_recyclerview'", RecyclerView.class);
        target.tv_sleep_course_title = Utils.findRequiredViewAsType(source, R.id.tv_sleep_course_title, "field 'tv_sleep_course_title'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.img_header_bg = Utils.findRequiredViewAsType(source, R.id.img_header_bg, "field 'img_header_bg'", ImageView.class);
        // A plain View field, so the lookup only requires the id to exist and checks no type.
        target.top_bar_2 = Utils.findRequiredView(source, R.id.top_bar_2, "field 'top_bar_2'");
        target.tv_doctor_place = Utils.findRequiredViewAsType(source, R.id.tv_doctor_place, "field 'tv_doctor_place'", TextView.class);
        View view;
        // The description names the onClick method so a missing back view produces a clear error.
        view = Utils.findRequiredView(source, R.id.rl_view_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DoctorInfoViewClick(this, target));

    }

    @Override
    public void unbind() {
        // Captured before super.unbind runs and used afterwards for the field resets.
        T target = this.target;

        super.unbind();

    target.top_bar = null;
    target.scrollview = null;
    target.tv_hospital = null;
    target.tv_name = null;
    target.tv_post_title = null;
    target.iv_doctor_avatar = null;
    target.tv_doctor_desc = null;
    target.serviceRecyclerView = null;
    target.privilege_recyclerview = null;
    target.tv_privilege_title = null;
    target.schedule_recyclerview = null;
    target.sleep_course_recyclerview = null;
    target.tv_sleep_course_title = null;
    target.tv_title = null;
    target.img_header_bg = null;
    target.top_bar_2 = null;
    target.tv_doctor_place = null;
        // Removing the listener drops DoctorInfoViewClick's references to this binding and the
        // activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
