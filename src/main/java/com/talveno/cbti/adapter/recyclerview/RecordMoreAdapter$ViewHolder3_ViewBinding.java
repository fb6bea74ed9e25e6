/*
 * Binds the single content text view of a RecordMoreAdapter.ViewHolder3 row when the holder is
 * created and clears it on unbind; a second unbind finds no target and throws.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class RecordMoreAdapter$ViewHolder3_ViewBinding<T extends RecordMoreAdapter.ViewHolder3> implements Unbinder {
  protected T target;

  @UiThread
  public RecordMoreAdapter$ViewHolder3_ViewBinding(T target, View source) {
    this.target = target;

    // The id must exist in item_record_other2, the layout inflated for this holder.
    target.itemRecordOtherContent = Utils.findRequiredViewAsType(source, R.id.item_record_other_content, "field 'itemRecordOtherContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.itemRecordOtherContent = null;

    this.target = null;
  }
}
