/*
 * Binds the footer holder's add card by looking up record_medicine_add in the given view as a
 * CardView, and releases it on unbind. The holder's ButterKnife.bind call reaches this class by
 * its name.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class OldRecordMedicineAdapter$ViewHolder1_ViewBinding<T extends OldRecordMedicineAdapter.ViewHolder1> implements Unbinder {
  protected T target;

  @UiThread
  public OldRecordMedicineAdapter$ViewHolder1_ViewBinding(T target, View source) {
    this.target = target;

    target.recordMedicineAdd = Utils.findRequiredViewAsType(source, R.id.record_medicine_add, "field 'recordMedicineAdd'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordMedicineAdd = null;
  }
}
