/*
 * Binds the title and answer text views of a record child row into RecordMoreAdapter.ViewHolder1
 * when the holder is built. unbind nulls both fields and the target, so a second unbind throws.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class RecordMoreAdapter$ViewHolder1_ViewBinding<T extends RecordMoreAdapter.ViewHolder1> implements Unbinder {
  protected T target;

  @UiThread
  public RecordMoreAdapter$ViewHolder1_ViewBinding(T target, View source) {
    this.target = target;

    // If either id is missing from item_record_child, the lookup throws when the holder is
    // created.
    target.itemRecordTitle = Utils.findRequiredViewAsType(source, R.id.item_record_title, "field 'itemRecordTitle'", TextView.class);
    target.itemRecordAnswer = Utils.findRequiredViewAsType(source, R.id.item_record_answer, "field 'itemRecordAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.itemRecordTitle = null;
    target.itemRecordAnswer = null;

    this.target = null;
  }
}
