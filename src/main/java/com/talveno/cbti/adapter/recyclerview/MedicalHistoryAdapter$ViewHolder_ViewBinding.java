/*
 * Fills a MedicalHistoryAdapter.ViewHolder with the three TextViews of its row (date, doctor name
 * and status), found by id in source through findRequiredViewAsType, which throws when a view is
 * missing or of the wrong type. unbind clears the three fields and the target, and a second call
 * throws IllegalStateException.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MedicalHistoryAdapter$ViewHolder_ViewBinding<T extends MedicalHistoryAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MedicalHistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvMedicalDate = Utils.findRequiredViewAsType(source, R.id.tv_medical_date, "field 'tvMedicalDate'", TextView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMedicalDate = null;
        target.tvDoctorName = null;
        target.tvStatus = null;
    }
}
