/*
 * Connects MedicalPatientAddressFragment's bound fields to views in the inflated layout and gives
 * five of those views click listeners. The constructor looks up each view by id through Butter
 * Knife's Utils. Utils fails with the given description if a required view is absent or has the
 * wrong type. unbind reverses the work: it clears the fragment's fields and detaches the
 * listeners.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class MedicalPatientAddressFragment_ViewBinding<T extends MedicalPatientAddressFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * Each clickable view is kept here so unbind can remove its listener after the fragment's
     * fields have been cleared.
     */
    private View viewDeleteName;
    private View viewDeletePhone;
    private View viewSection;
    private View viewDeleteDetail;
    private View viewConfirm;

    @UiThread
    public MedicalPatientAddressFragment_ViewBinding(final T target, View source) {
        super(target, source);

        target.etAddressName = Utils.findRequiredViewAsType(source, R.id.et_address_name, "field 'etAddressName'", EditText.class);
        // The local view is reused for each clickable view: it is found, cast into the fragment's
        // field, remembered in a field here, then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.img_address_delete_name, "field 'imgAddressDeleteName' and method 'onClick'");
        target.imgAddressDeleteName = Utils.castView(view, R.id.img_address_delete_name, "field 'imgAddressDeleteName'", ImageView.class);
        viewDeleteName = view;
        // Each listener is built with both this binding and the fragment.
        view.setOnClickListener(new PatientAddressClickListenerOne(this,target));
        target.etAddressPhone = Utils.findRequiredViewAsType(source, R.id.et_address_phone, "field 'etAddressPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_address_delete_phone, "field 'imgAddressDeletePhone' and method 'onClick'");
        target.imgAddressDeletePhone = Utils.castView(view, R.id.img_address_delete_phone, "field 'imgAddressDeletePhone'", ImageView.class);
        viewDeletePhone = view;
        view.setOnClickListener(new PatientAddressClickListenerTwo(this,target));
        target.tvAddressSection = Utils.findRequiredViewAsType(source, R.id.tv_address_section, "field 'tvAddressSection'", TextView.class);
        view = Utils.findRequiredView(source, R.id.framelayout_address_cection, "field 'framelayoutAddressCection' and method 'onClick'");
        target.framelayoutAddressCection = Utils.castView(view, R.id.framelayout_address_cection, "field 'framelayoutAddressCection'", FrameLayout.class);
        viewSection = view;
        view.setOnClickListener(new PatientAddressClickListenerThree(this,target));
        target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_address_delete_detail, "field 'imgAddressDeleteDetail' and method 'onClick'");
        target.imgAddressDeleteDetail = Utils.castView(view, R.id.img_address_delete_detail, "field 'imgAddressDeleteDetail'", ImageView.class);
        viewDeleteDetail = view;
        view.setOnClickListener(new PatientAddressClickListenerFour(this,target));
        // Only the views that take clicks go through findRequiredView and castView; plain fields
        // use findRequiredViewAsType in one step.
        view = Utils.findRequiredView(source, R.id.btn_address_confirm, "field 'btnAddressConfirm' and method 'onClick'");
        target.btnAddressConfirm = Utils.castView(view, R.id.btn_address_confirm, "field 'btnAddressConfirm'", Button.class);
        viewConfirm = view;
        view.setOnClickListener(new PatientAddressClickListenerFive(this,target));
    }

    @Override
    public void unbind() {
        // The local copy of target lets the fragment's fields below still be cleared after
        // super.unbind has run.
        T target = (T) this.target;

        super.unbind();

        target.etAddressName = null;
        target.imgAddressDeleteName = null;
        target.etAddressPhone = null;
        target.imgAddressDeletePhone = null;
        target.tvAddressSection = null;
        target.framelayoutAddressCection = null;
        target.etAddressDetail = null;
        target.imgAddressDeleteDetail = null;
        target.btnAddressConfirm = null;

        // The stored views are set to null as they are released, so unbind can run only once; a
        // second call would hit a null view.
        viewDeleteName.setOnClickListener(null);
        viewDeleteName = null;
        viewDeletePhone.setOnClickListener(null);
        viewDeletePhone = null;
        viewSection.setOnClickListener(null);
        viewSection = null;
        viewDeleteDetail.setOnClickListener(null);
        viewDeleteDetail = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
