/*
 * Binds the three views of a RecordMyModeAdapter.ViewHolder from an inflated item layout and
 * clears them again on unbind. The constructor looks each view up by id and writes it into the
 * holder's fields. unbind nulls those fields and drops the holder reference, so it can run only
 * once per binding.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class RecordMyModeAdapter$ViewHolder_ViewBinding<T extends RecordMyModeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecordMyModeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemRecordMyModeLine = Utils.findRequiredView(source, R.id.item_record_my_mode_line, "field 'itemRecordMyModeLine'");
    target.itemRecordMyModeTitle = Utils.findRequiredViewAsType(source, R.id.item_record_my_mode_title, "field 'itemRecordMyModeTitle'", TextView.class);
    target.itemRecordMyModeOkShow = Utils.findRequiredViewAsType(source, R.id.item_record_my_mode_ok_show, "field 'itemRecordMyModeOkShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemRecordMyModeLine = null;
    target.itemRecordMyModeTitle = null;
    target.itemRecordMyModeOkShow = null;

    this.target = null;
  }
}
