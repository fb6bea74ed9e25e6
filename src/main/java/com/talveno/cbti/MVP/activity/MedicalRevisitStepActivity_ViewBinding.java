/*
 * Binds the activity's views and click handlers in the ButterKnife style. The constructor looks up
 * each required view in source, casts it and stores it on the activity. Each clickable view gets
 * its own listener object built from this binding and the activity, and is also kept in a field
 * here. unbind reverses the work: it clears the activity's view fields, then removes each stored
 * listener and drops the reference.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

public class MedicalRevisitStepActivity_ViewBinding<T extends MedicalRevisitStepActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Clickable views kept only so unbind can detach their listeners later.
     */
    private View customerServiceView;
    private View closeView;
    private View noView;
    private View okView;
    private View cancelView;
    private View text1View;
    private View text2View;
    private View backView;
    @UiThread
    public MedicalRevisitStepActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws when the id is missing from the layout, so the layout must
        // contain every id used here; the description text appears only in that error.
        // tv_customer_service is both a field and a click target, so it is stored on the activity
        // and also gets a listener.
        view = Utils.findRequiredView(source, R.id.tv_customer_service, "field 'tvCustomerService' and method 'onViewClick'");
        target.tvCustomerService = Utils.castView(view, R.id.tv_customer_service, "field 'tvCustomerService'", TextView.class);
        customerServiceView = view;
        view.setOnClickListener(new MedicalRevisitStepCustomerServiceClickListener(this, target));
        // Plain view fields are looked up and cast in one call; a view of the wrong type fails
        // here instead of later in the activity.
        target.imgStep1 = Utils.findRequiredViewAsType(source, R.id.img_step1, "field 'imgStep1'", ImageView.class);
        target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tv_step1, "field 'tvStep1'", TextView.class);
        target.lineStep1 = Utils.findRequiredView(source, R.id.line_step1, "field 'lineStep1'");
        target.imgStep2 = Utils.findRequiredViewAsType(source, R.id.img_step2, "field 'imgStep2'", ImageView.class);
        target.tvStep2 = Utils.findRequiredViewAsType(source, R.id.tv_step2, "field 'tvStep2'", TextView.class);
        target.lineStep2 = Utils.findRequiredView(source, R.id.line_step2, "field 'lineStep2'");
        target.imgStep3 = Utils.findRequiredViewAsType(source, R.id.img_step3, "field 'imgStep3'", ImageView.class);
        target.tvStep3 = Utils.findRequiredViewAsType(source, R.id.tv_step3, "field 'tvStep3'", TextView.class);
        target.lineStep3 = Utils.findRequiredView(source, R.id.line_step3, "field 'lineStep3'");
        target.imgStep4 = Utils.findRequiredViewAsType(source, R.id.img_step4, "field 'imgStep4'", ImageView.class);
        target.tvStep4 = Utils.findRequiredViewAsType(source, R.id.tv_step4, "field 'tvStep4'", TextView.class);
        target.stepContainer = Utils.findRequiredViewAsType(source, R.id.step_container, "field 'stepContainer'", FrameLayout.class);
        target.clinicPopup = Utils.findRequiredViewAsType(source, R.id.clinic_popup, "field 'clinicPopup'", LinearLayout.class);
        target.clinicPopupWebview = Utils.findRequiredViewAsType(source, R.id.clinic_popup_webview, "field 'clinicPopupWebview'", WebView.class);
        target.recordHaveDialogShow = Utils.findRequiredViewAsType(source, R.id.record_have_dialog_show, "field 'recordHaveDialogShow'", LinearLayout.class);
        // The remaining click targets are not stored on the activity; each gets its own listener
        // class, and the activity's onViewClick tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.medical_revisit_back, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new MedicalRevisitStepBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.record_have_dialog_text1_click, "method 'onViewClick'");
        text1View = view;
        view.setOnClickListener(new MedicalRevisitStepText1ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.record_have_dialog_text2_click, "method 'onViewClick'");
        text2View = view;
        view.setOnClickListener(new MedicalRevisitStepText2ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.record_have_dialog_cancel_click, "method 'onViewClick'");
        cancelView = view;
        view.setOnClickListener(new MedicalRevisitStepCancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.clinic_popup_ok_click, "method 'onViewClick'");
        okView = view;
        view.setOnClickListener(new MedicalRevisitStepOkClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.clinic_popup_no_click, "method 'onViewClick'");
        noView = view;
        view.setOnClickListener(new MedicalRevisitStepNoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.clinic_popup_close_click, "method 'onViewClick'");
        closeView = view;
        view.setOnClickListener(new MedicalRevisitStepCloseClickListener(this, target));
        // The lists look up the same ids again, so imgSteps.get(0) and imgStep1 are the same view;
        // the order given here fixes the indices used by updateProgress and showRefusedProgress.
        target.imgSteps = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.img_step1, "field 'imgSteps'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.img_step2, "field 'imgSteps'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.img_step3, "field 'imgSteps'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.img_step4, "field 'imgSteps'", ImageView.class));
        target.tvSteps = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.tv_step1, "field 'tvSteps'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_step2, "field 'tvSteps'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_step3, "field 'tvSteps'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_step4, "field 'tvSteps'", TextView.class));
        target.lineSteps = Utils.listOf(
                Utils.findRequiredView(source, R.id.line_step1, "field 'lineSteps'"),
                Utils.findRequiredView(source, R.id.line_step2, "field 'lineSteps'"),
                Utils.findRequiredView(source, R.id.line_step3, "field 'lineSteps'"));
    }

    @Override
    public void unbind() {
        // target is copied to a local before super.unbind so the clearing below does not depend on
        // this.target afterwards.
        T target = this.target;
        super.unbind();

        // After this, the activity's view fields are null and must not be used.
        target.tvCustomerService = null;
        target.imgStep1 = null;
        target.tvStep1 = null;
        target.lineStep1 = null;
        target.imgStep2 = null;
        target.tvStep2 = null;
        target.lineStep2 = null;
        target.imgStep3 = null;
        target.tvStep3 = null;
        target.lineStep3 = null;
        target.imgStep4 = null;
        target.tvStep4 = null;
        target.stepContainer = null;
        target.clinicPopup = null;
        target.clinicPopupWebview = null;
        target.recordHaveDialogShow = null;
        target.imgSteps = null;
        target.tvSteps = null;
        target.lineSteps = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold listeners that point back at the activity.
        customerServiceView.setOnClickListener(null);
        customerServiceView = null;
        backView.setOnClickListener(null);
        backView = null;
        text1View.setOnClickListener(null);
        text1View = null;
        text2View.setOnClickListener(null);
        text2View = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
        noView.setOnClickListener(null);
        noView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
