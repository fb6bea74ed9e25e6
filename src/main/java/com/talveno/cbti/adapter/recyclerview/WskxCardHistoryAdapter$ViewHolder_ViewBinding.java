/*
 * Connects the four TextViews of a history row (round number, start, end and name) to
 * WskxCardHistoryAdapter.ViewHolder through ButterKnife. Construction finds each view by ID and
 * assigns it, and unbind reverses that once.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class WskxCardHistoryAdapter$ViewHolder_ViewBinding<T extends WskxCardHistoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WskxCardHistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is absent or of another type, so the layout must
    // contain all four IDs as TextViews.
    target.historyNum = Utils.findRequiredViewAsType(source, R.id.history_num, "field 'historyNum'", TextView.class);
    target.historyStart = Utils.findRequiredViewAsType(source, R.id.history_start, "field 'historyStart'", TextView.class);
    target.historyEnd = Utils.findRequiredViewAsType(source, R.id.history_end, "field 'historyEnd'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.historyNum = null;
    target.historyStart = null;
    target.historyEnd = null;
    target.tvName = null;

    this.target = null;
  }
}
