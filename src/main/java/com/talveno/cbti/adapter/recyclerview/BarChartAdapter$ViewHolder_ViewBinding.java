/*
 * Connects the fields of a BarChartAdapter.ViewHolder to the views of its item layout, and later
 * releases them. The constructor looks up each view by id in the source view and stores it on the
 * holder. unbind clears those fields and the held target, and it can succeed only once per
 * binding.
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

public class BarChartAdapter$ViewHolder_ViewBinding<T extends BarChartAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BarChartAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the layout lacks the id, so all
    // five ids must exist in the inflated item layout.
    target.barChartSelectNum = Utils.findRequiredViewAsType(source, R.id.bar_chart_select_num, "field 'barChartSelectNum'", TextView.class);
    target.barChartBar = Utils.findRequiredView(source, R.id.bar_chart_bar, "field 'barChartBar'");
    target.barChartBig = Utils.findRequiredView(source, R.id.bar_chart_big, "field 'barChartBig'");
    target.barChartName = Utils.findRequiredViewAsType(source, R.id.bar_chart_name, "field 'barChartName'", TextView.class);
    target.img_bar_chart_point = Utils.findRequiredViewAsType(source, R.id.img_bar_chart_point, "field 'img_bar_chart_point'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.barChartSelectNum = null;
    target.barChartBar = null;
    target.barChartBig = null;
    target.barChartName = null;
    target.img_bar_chart_point = null;

    this.target = null;
  }
}
