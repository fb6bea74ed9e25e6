/*
 * Connects the fields of a BarChartNewAdapter.ViewHolder to the views of its item layout,
 * including the rotating label and the three nested LinearLayouts the adapter resizes. The
 * constructor fills every field from the source view. unbind nulls the fields and drops the
 * target, and it can succeed only once.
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
import com.talveno.cbti.view.TextView.RotateTextView;

public class BarChartNewAdapter$ViewHolder_ViewBinding<T extends BarChartNewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BarChartNewAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required. The single-item layout and the multi-item layout both feed this
    // holder, so each must contain all eight ids, or binding throws an exception naming the
    // missing field.
    target.barChartSelectNum = Utils.findRequiredViewAsType(source, R.id.bar_chart_select_num, "field 'barChartSelectNum'", TextView.class);
    target.barChartSelectShow = Utils.findRequiredViewAsType(source, R.id.bar_chart_select_show, "field 'barChartSelectShow'", LinearLayout.class);
    target.barChartBar = Utils.findRequiredView(source, R.id.bar_chart_bar, "field 'barChartBar'");
    target.barChartBig = Utils.findRequiredView(source, R.id.bar_chart_big, "field 'barChartBig'");
    target.barChartName = Utils.findRequiredViewAsType(source, R.id.bar_chart_name, "field 'barChartName'", RotateTextView.class);
    target.llLayoutOuter = Utils.findRequiredViewAsType(source, R.id.ll_layout_outer, "field 'llLayoutOuter'", LinearLayout.class);
    target.llBarChat = Utils.findRequiredViewAsType(source, R.id.ll_bar_chart, "field 'llBarChat'", LinearLayout.class);
    target.llBarChatBig = Utils.findRequiredViewAsType(source, R.id.ll_bar_chat_big, "field 'llBarChatBig'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.barChartSelectNum = null;
    target.barChartSelectShow = null;
    target.barChartBar = null;
    target.barChartBig = null;
    target.barChartName = null;
    target.llLayoutOuter = null;
    target.llBarChat = null;
    target.llBarChatBig = null;

    this.target = null;
  }
}
