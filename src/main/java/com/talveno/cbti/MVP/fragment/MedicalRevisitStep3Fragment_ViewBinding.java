/*
 * Binds MedicalRevisitStep3Fragment's layout views into its fields in the constructor and clears
 * them in unbind. btn_confirm_pay is the only view that also gets a click listener, and it is held
 * in clickTarget until unbind detaches it. Every lookup is required, so the layout must contain
 * all eleven ids or construction fails.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class MedicalRevisitStep3Fragment_ViewBinding<T extends MedicalRevisitStep3Fragment> extends BaseFragment_ViewBinding<T> {
    /**
     * Holds the pay button between binding and unbind. unbind dereferences it without a check, so
     * unbind is meant to run once per binding.
     */
    private View clickTarget;

    @UiThread
    public MedicalRevisitStep3Fragment_ViewBinding(final T target, View source) {
        super(target, source);
        target.rcyMedicine = Utils.findRequiredViewAsType(source, R.id.rcy_medicine, "field 'rcyMedicine'", RecyclerView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvAlreadyPay = Utils.findRequiredViewAsType(source, R.id.tv_already_pay, "field 'tvAlreadyPay'", TextView.class);
        target.llAlreadyPay = Utils.findRequiredViewAsType(source, R.id.ll_already_pay, "field 'llAlreadyPay'", LinearLayout.class);
        target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'tvNeedPay'", TextView.class);
        target.llNeedPay = Utils.findRequiredViewAsType(source, R.id.ll_need_pay, "field 'llNeedPay'", LinearLayout.class);
        target.imgDoctorSign = Utils.findRequiredViewAsType(source, R.id.img_doctor_sign, "field 'imgDoctorSign'", ImageView.class);
        // The pay button is fetched as a View first, so the same instance serves both as the
        // TextView field and as the listener's view. The description names onViewClick, the
        // fragment method this click belongs to.
        View view = Utils.findRequiredView(source, R.id.btn_confirm_pay, "field 'btnConfirmPay' and method 'onViewClick'");
        target.btnConfirmPay = Utils.castView(view, R.id.btn_confirm_pay, "field 'btnConfirmPay'", TextView.class);
        this.clickTarget = view;
        view.setOnClickListener(new RevisitStep3ClickListener(this, target));
        target.tvStep3Notice = Utils.findRequiredViewAsType(source, R.id.tv_step3_notice, "field 'tvStep3Notice'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvDiagnose = Utils.findRequiredViewAsType(source, R.id.tv_diagnose, "field 'tvDiagnose'", TextView.class);
    }

    @Override
    public void unbind() {
        // The cast is taken before super.unbind() so the local reference survives whatever the
        // base unbind clears.
        MedicalRevisitStep3Fragment target = (MedicalRevisitStep3Fragment) this.target;
        super.unbind();
        target.rcyMedicine = null;
        target.tvTotal = null;
        target.tvAlreadyPay = null;
        target.llAlreadyPay = null;
        target.tvNeedPay = null;
        target.llNeedPay = null;
        target.imgDoctorSign = null;
        target.btnConfirmPay = null;
        target.tvStep3Notice = null;
        target.llBottom = null;
        target.tvDiagnose = null;
        // The listener was built with this binding and the fragment, so removing it leaves the
        // view with no click handling after unbind.
        this.clickTarget.setOnClickListener(null);
        this.clickTarget = null;
    }
}
