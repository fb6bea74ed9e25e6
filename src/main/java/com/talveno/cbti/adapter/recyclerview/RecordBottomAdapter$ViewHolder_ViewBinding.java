/*
 * Connects RecordBottomAdapter.ViewHolder's text field to the row's view with id textView. On
 * unbind it clears that field and releases its reference to the holder.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class RecordBottomAdapter$ViewHolder_ViewBinding<T extends RecordBottomAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecordBottomAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.recordHaveDialogTextClick = Utils.findRequiredViewAsType(source, R.id.textView, "field 'recordHaveDialogTextClick'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recordHaveDialogTextClick = null;

    this.target = null;
  }
}
