/*
 * Binds the six views of a medicine row in MedicalRevisitStep1Adapter.ViewHolder. The constructor
 * looks up each view by id in the row and stores it on the holder, and unbind sets those fields
 * back to null and releases the holder. A second unbind throws IllegalStateException because
 * target is already null.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MedicalRevisitStep1Adapter$ViewHolder_ViewBinding<T extends MedicalRevisitStep1Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MedicalRevisitStep1Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the named class, such as
    // EditText for etName, and the quoted field name appears in the error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvMedicineRate = Utils.findRequiredViewAsType(source, R.id.tv_medicine_rate, "field 'tvMedicineRate'", TextView.class);
    target.tvMedicineCount = Utils.findRequiredViewAsType(source, R.id.tv_medicine_count, "field 'tvMedicineCount'", TextView.class);
    target.rlMedicineCount = Utils.findRequiredViewAsType(source, R.id.rl_medicine_count, "field 'rlMedicineCount'", RelativeLayout.class);
    target.rlMedicineFrequency = Utils.findRequiredViewAsType(source, R.id.rl_medicine_frequency, "field 'rlMedicineFrequency'", RelativeLayout.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etName = null;
    target.tvMedicineRate = null;
    target.tvMedicineCount = null;
    target.rlMedicineCount = null;
    target.rlMedicineFrequency = null;
    target.imgDelete = null;

    this.target = null;
  }
}
