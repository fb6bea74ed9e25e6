/*
 * Binds the alarm title, time and content TextViews of a SleepBedListAdapter.MyViewHolder by id
 * when the holder is built. Each lookup is required and fails naming the field if the layout lacks
 * that view. unbind nulls the three fields and the target, so a second unbind throws.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class SleepBedListAdapter$MyViewHolder_ViewBinding<T extends SleepBedListAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SleepBedListAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvAlarmTitle = Utils.findRequiredViewAsType(source, R.id.tv_alarm_title, "field 'tvAlarmTitle'", TextView.class);
    target.tvAlarmTime = Utils.findRequiredViewAsType(source, R.id.tv_alarm_time, "field 'tvAlarmTime'", TextView.class);
    target.tvAlarmContent = Utils.findRequiredViewAsType(source, R.id.tv_alarm_content, "field 'tvAlarmContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAlarmTitle = null;
    target.tvAlarmTime = null;
    target.tvAlarmContent = null;

    this.target = null;
  }
}
