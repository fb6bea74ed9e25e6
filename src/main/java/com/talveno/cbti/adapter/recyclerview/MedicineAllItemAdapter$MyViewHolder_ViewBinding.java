/*
 * Binds the three views of a medicine row in MedicineAllItemAdapter.MyViewHolder: the marker
 * image, the name text and the ConstraintLayout whose background shows selection. Lookups happen
 * once in the constructor. unbind nulls the fields and the target, and throws if called again.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MedicineAllItemAdapter$MyViewHolder_ViewBinding<T extends MedicineAllItemAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MedicineAllItemAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.tvMedicineName = Utils.findRequiredViewAsType(source, R.id.tv_medicine_name, "field 'tvMedicineName'", TextView.class);
    // Fails with an exception if cons_item_base is absent or is not a ConstraintLayout.
    target.consItemBase = Utils.findRequiredViewAsType(source, R.id.cons_item_base, "field 'consItemBase'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgLeft = null;
    target.tvMedicineName = null;
    target.consItemBase = null;

    this.target = null;
  }
}
