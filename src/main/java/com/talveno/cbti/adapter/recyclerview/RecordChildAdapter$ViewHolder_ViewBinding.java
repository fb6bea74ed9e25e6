/*
 * Connects RecordChildAdapter.ViewHolder's title, answer and image fields to the record row's
 * views by id and type. On unbind it sets all three fields, and its own target, to null.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class RecordChildAdapter$ViewHolder_ViewBinding<T extends RecordChildAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecordChildAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemRecordTitle = Utils.findRequiredViewAsType(source, R.id.item_record_title, "field 'itemRecordTitle'", TextView.class);
    target.itemRecordAnswer = Utils.findRequiredViewAsType(source, R.id.item_record_answer, "field 'itemRecordAnswer'", TextView.class);
    target.itemRecordImg = Utils.findRequiredViewAsType(source, R.id.item_record_img, "field 'itemRecordImg'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails fast here instead of nulling the fields of a holder that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemRecordTitle = null;
    target.itemRecordAnswer = null;
    target.itemRecordImg = null;

    this.target = null;
  }
}
