/*
 * Binds the single TextView of a MedicineDialogAdapter.MyViewHolder row by id when constructed,
 * and clears it on unbind, which throws if the bindings were already cleared.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MedicineDialogAdapter$MyViewHolder_ViewBinding<T extends MedicineDialogAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MedicineDialogAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if R.id.tv is missing or is not a TextView.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv = null;

    this.target = null;
  }
}
