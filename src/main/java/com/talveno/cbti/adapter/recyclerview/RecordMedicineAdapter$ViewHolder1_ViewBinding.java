/*
 * Binds the footer holder of the medicine list: the constructor finds the CardView with id
 * record_medicine_add in the row's view tree and stores it in the holder, and unbind clears that
 * field again.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class RecordMedicineAdapter$ViewHolder1_ViewBinding<T extends RecordMedicineAdapter.ViewHolder1> implements Unbinder {
  protected T target;

  @UiThread
  public RecordMedicineAdapter$ViewHolder1_ViewBinding(T target, View source) {
    this.target = target;

    target.recordMedicineAdd = Utils.findRequiredViewAsType(source, R.id.record_medicine_add, "field 'recordMedicineAdd'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing works only once: after it, target is null and a repeat call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.recordMedicineAdd = null;

    this.target = null;
  }
}
