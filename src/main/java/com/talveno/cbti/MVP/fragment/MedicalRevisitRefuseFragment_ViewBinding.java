/*
 * Binds the one remark field of MedicalRevisitRefuseFragment to its TextView by id and clears it
 * again on unbind; a missing or mistyped view fails with the given description.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class MedicalRevisitRefuseFragment_ViewBinding<T extends MedicalRevisitRefuseFragment> extends BaseFragment_ViewBinding<T> {

    @UiThread
    public MedicalRevisitRefuseFragment_ViewBinding(T target, View source) {
        super(target, source);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind so the field can still be cleared afterwards.
        T target = (T) this.target;
        super.unbind();
        target.remark = null;
    }
}
