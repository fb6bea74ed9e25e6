/*
 * ButterKnife-style binding for MedicalRevisitDoctorActivity: the constructor assigns every view
 * field by id and wires the go-now button, the notice row and the doctor card to onViewClicked.
 * unbind() clears those fields and listeners. Lookups are required, so a missing id fails at bind
 * time, with the description string naming the field or method in the error.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class MedicalRevisitDoctorActivity_ViewBinding<T extends MedicalRevisitDoctorActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public MedicalRevisitDoctorActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.imgDoctorIcon = Utils.findRequiredViewAsType(source, R.id.img_doctor_icon, "field 'imgDoctorIcon'", CircleImageView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tvDoctorTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        // A single lookup serves both the field and the click handler, hence the combined
        // description.
        View view = Utils.findRequiredView(source, R.id.tv_go_now, "field 'tvGoNow' and method 'onViewClicked'");
        target.tvGoNow = Utils.castView(view, R.id.tv_go_now, "field 'tvGoNow'", TextView.class);
        // Kept only so unbind can detach this listener.
        this.viewGoNow = view;
        // All three listeners route to onViewClicked, which chooses the action by view id.
        view.setOnClickListener(new View.OnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

            @Override
            public void onClick(View p0) {
                doClick(p0);
            }
        });
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onViewClicked'");
        target.llNotice = Utils.castView(view1, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
        this.viewNotice = view1;
        view1.setOnClickListener(new View.OnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

            @Override
            public void onClick(View p0) {
                doClick(p0);
            }
        });
        target.bottomNotice = Utils.findRequiredViewAsType(source, R.id.bottom_notice, "field 'bottomNotice'", LinearLayout.class);
        target.tvBottomNotice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_notice, "field 'tvBottomNotice'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.layout_doctorinfo, "field 'layoutDoctorinfo' and method 'onViewClicked'");
        target.layoutDoctorinfo = Utils.castView(view2, R.id.layout_doctorinfo, "field 'layoutDoctorinfo'", RelativeLayout.class);
        this.viewDoctorInfo = view2;
        view2.setOnClickListener(new View.OnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

            @Override
            public void onClick(View p0) {
                doClick(p0);
            }
        });
        // Bound as a plain View with no cast, matching the field's declared type.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.framelayoutDoctorContainer = Utils.findRequiredViewAsType(source, R.id.framelayout_doctor_container, "field 'framelayoutDoctorContainer'", FrameLayout.class);


    }

    @Override
    public void unbind() {
        // The nulling below goes through this local copy, which is taken before super.unbind().
        MedicalRevisitDoctorActivity target = this.target;
        super.unbind();
        target.imgDoctorIcon = null;
        target.tvDoctorName = null;
        target.tvDoctorTitle = null;
        target.tvSubtitle = null;
        target.tvGoNow = null;
        target.tvNotice = null;
        target.llNotice = null;
        target.bottomNotice = null;
        target.tvBottomNotice = null;
        target.layoutDoctorinfo = null;
        target.line = null;
        target.framelayoutDoctorContainer = null;

        // Detaching the listeners drops their captured reference to target, so the views no longer
        // keep the activity alive.
        this.viewGoNow.setOnClickListener(null);
        this.viewGoNow = null;
        this.viewNotice.setOnClickListener(null);
        this.viewNotice = null;
        this.viewDoctorInfo.setOnClickListener(null);
        this.viewDoctorInfo = null;
    }

    /**
     * Held only to remove the click listeners during unbind.
     */
    private View viewGoNow;
    private View viewNotice;
    private View viewDoctorInfo;

}
