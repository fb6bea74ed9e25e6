/*
 * Wires the eight views of one prescription row into a DoctorMedicineStep3Adapter.ViewHolder and
 * later releases them. The constructor finds each view by id in the inflated source view and
 * assigns it to the holder field of the same name. unbind sets those fields back to null and
 * clears the target, so it can run only once per binding.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class DoctorMedicineStep3Adapter$ViewHolder_ViewBinding<T extends DoctorMedicineStep3Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DoctorMedicineStep3Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // The line and the placeholder are held as plain View fields, so they are found without a type
    // check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.img_RP = Utils.findRequiredViewAsType(source, R.id.img_RP, "field 'img_RP'", ImageView.class);
    target.tv_pay_status = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
    target.tv_later_insert = Utils.findRequiredViewAsType(source, R.id.tv_later_insert, "field 'tv_later_insert'", TextView.class);
    target.view_place_holder = Utils.findRequiredView(source, R.id.view_place_holder, "field 'view_place_holder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName1 = null;
    target.tvName2 = null;
    target.tvTotal = null;
    target.line = null;
    target.img_RP = null;
    target.tv_pay_status = null;
    target.tv_later_insert = null;
    target.view_place_holder = null;

    this.target = null;
  }
}
