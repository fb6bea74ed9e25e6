/*
 * Looks up the medicine-name TextView of a MedicineItemAdapter row holder in its row view and
 * assigns it to the holder, so ButterKnife.bind on a MyViewHolder fills that field. Unbind
 * reverses this by dropping the view reference and the target.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MedicineItemAdapter$MyViewHolder_ViewBinding<T extends MedicineItemAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MedicineItemAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the row layout lacks this id or the view found
    // is not a TextView.
    target.tv_medicine_name = Utils.findRequiredViewAsType(source, R.id.tv_medicine_name, "field 'tv_medicine_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled below, a second unbind lands here and throws, so each binding is
    // cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_medicine_name = null;

    this.target = null;
  }
}
