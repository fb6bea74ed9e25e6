/*
 * Looks up the three required TextViews in a row's view and stores them in the holder. A missing
 * id or a view of the wrong type fails during construction. unbind nulls them and drops the
 * target, so a second unbind throws.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

/**
 * Fills and clears the three TextView fields of DoctorMedicineStep4Adapter.ViewHolder.
 */
public class DoctorMedicineStep4Adapter$ViewHolder_ViewBinding<T extends DoctorMedicineStep4Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DoctorMedicineStep4Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when the view cannot be found or cast.
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeat call is reported, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName1 = null;
    target.tvName2 = null;
    target.tvTotal = null;

    this.target = null;
  }
}
