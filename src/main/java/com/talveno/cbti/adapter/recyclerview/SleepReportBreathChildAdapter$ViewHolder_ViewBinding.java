/*
 * Attaches and detaches the two views of a legend row: a plain view used as the colour swatch and
 * a text view for the title.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class SleepReportBreathChildAdapter$ViewHolder_ViewBinding<T extends SleepReportBreathChildAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SleepReportBreathChildAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The head is looked up without a type because the child adapter only sets its background
    // colour; a missing id still throws.
    target.itemSleepReportChildHead = Utils.findRequiredView(source, R.id.item_sleep_report_child_head, "field 'itemSleepReportChildHead'");
    target.itemSleepReportChildTitle = Utils.findRequiredViewAsType(source, R.id.item_sleep_report_child_title, "field 'itemSleepReportChildTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds a null target here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemSleepReportChildHead = null;
    target.itemSleepReportChildTitle = null;

    this.target = null;
  }
}
