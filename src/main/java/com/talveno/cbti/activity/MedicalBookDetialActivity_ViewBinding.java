/*
 * Connects MedicalBookDetialActivity's six view fields (the symptom FlowLayout, the EditText, both
 * RecyclerView grids and their two LinearLayout placeholders) to views found by id under the root
 * view. Construction fails if any required view is missing. unbind sets all six fields back to
 * null, and there are no listeners to remove.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.flowlayout.FlowLayout;

public class MedicalBookDetialActivity_ViewBinding<T extends MedicalBookDetialActivity>
        extends BaseActivity_ViewBinding<T> {
    @UiThread
    public MedicalBookDetialActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.rcyMyMedicalBook = Utils.findRequiredViewAsType(source, R.id.rcy_my_medical_book, "field 'rcyMyMedicalBook'", RecyclerView.class);
        target.llMyMedicalBook = Utils.findRequiredViewAsType(source, R.id.ll_my_medical_book, "field 'llMyMedicalBook'", LinearLayout.class);
        target.rcyMyChemicalList = Utils.findRequiredViewAsType(source, R.id.rcy_my_chemical_list, "field 'rcyMyChemicalList'", RecyclerView.class);
        target.llMyChemicalList = Utils.findRequiredViewAsType(source, R.id.ll_my_chemical_list, "field 'llMyChemicalList'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind so its fields can still be cleared
        // afterwards.
        T target = this.target;

        super.unbind();

        target.flowLayout = null;
        target.editText = null;
        target.rcyMyMedicalBook = null;
        target.llMyMedicalBook = null;
        target.rcyMyChemicalList = null;
        target.llMyChemicalList = null;
    }
}
