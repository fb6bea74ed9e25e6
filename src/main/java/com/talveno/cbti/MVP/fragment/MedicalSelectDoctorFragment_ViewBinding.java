/*
 * Binds rcy_doctor and img_close into MedicalSelectDoctorFragment and attaches a click listener to
 * the close image for its onClick method. unbind clears both fields and removes the listener.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class MedicalSelectDoctorFragment_ViewBinding<T extends MedicalSelectDoctorFragment> extends BaseFragment_ViewBinding<T> {
    private View clickTarget;

    @UiThread
    public MedicalSelectDoctorFragment_ViewBinding(final T target, View source) {
        super(target, source);
        target.rcyDoctor = Utils.findRequiredViewAsType(source, R.id.rcy_doctor, "field 'rcyDoctor'", RecyclerView.class);
        // One lookup serves both the imgClose field and the listener, and the view is kept in
        // clickTarget so unbind can detach it.
        View view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
        target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
        this.clickTarget = view;
        view.setOnClickListener(new MedicalSelectDoctorClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so the local reference stays usable while the fields are
        // cleared.
        MedicalSelectDoctorFragment target = (MedicalSelectDoctorFragment) this.target;
        super.unbind();
        target.rcyDoctor = null;
        target.imgClose = null;
        this.clickTarget.setOnClickListener(null);
        this.clickTarget = null;
    }
}
