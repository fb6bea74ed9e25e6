/*
 * Binds the scan button as a plain View with a click listener, along with the LoadingView, and
 * reverses both in unbind.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.talveno.cbti.view.LoadingView;

public class MyDoctorAdviceNoDoctorFragment_ViewBinding<T extends MyDoctorAdviceNoDoctorFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * Held so unbind can detach the scan button's listener after nulling the field.
     */
    private View btnScanDoctorClickView;

    @UiThread
    public MyDoctorAdviceNoDoctorFragment_ViewBinding(T target, View source) {
        super(target, source);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_scan_doctor, "field 'btn_scan_doctor' and method 'onClickView'");
target.btn_scan_doctor = view;
        btnScanDoctorClickView = view;
        view.setOnClickListener(new MyDoctorAdviceNoDoctorViewClickListener(this, target));
        target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        target.btn_scan_doctor = null;
        target.loading_view = null;

         // Expects one unbind after a successful constructor, since the saved view is not
         // null-checked.
         btnScanDoctorClickView.setOnClickListener(null);
        btnScanDoctorClickView = null;
    }
}
