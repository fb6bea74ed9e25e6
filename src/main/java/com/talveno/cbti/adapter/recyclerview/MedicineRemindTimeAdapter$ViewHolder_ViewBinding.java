/*
 * Looks up the name and time TextViews of a MedicineRemindTimeAdapter row holder in its row view
 * and assigns them to the holder. Unbind nulls both fields and the target, and a second unbind
 * throws.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MedicineRemindTimeAdapter$ViewHolder_ViewBinding<T extends MedicineRemindTimeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MedicineRemindTimeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout lacks the id or holds a
    // different view type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvTime = null;

    this.target = null;
  }
}
