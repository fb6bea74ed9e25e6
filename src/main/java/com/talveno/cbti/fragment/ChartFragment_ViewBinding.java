/*
 * Binds ChartFragment's axis, description, bar list and title fields to views by id after the
 * parent binding, and clears them again in unbind. A missing or mistyped view makes the
 * constructor throw. The chatRcy field maps to the chart_rcy id.
 */
package com.talveno.cbti.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.chart.BarChartAxisXY;

public class ChartFragment_ViewBinding<T extends ChartFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public ChartFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.lineCharAxisY = Utils.findRequiredViewAsType(source, R.id.lineCharAxisY, "field 'lineCharAxisY'", BarChartAxisXY.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.chatRcy = Utils.findRequiredViewAsType(source, R.id.chart_rcy, "field 'chatRcy'", RecyclerView.class);
    target.tv_chart_title = Utils.findRequiredViewAsType(source, R.id.tv_chart_title, "field 'tv_chart_title'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the fields can still be nulled through the local.
    T target = this.target;
    super.unbind();

    target.lineCharAxisY = null;
    target.tv_desc = null;
    target.chatRcy = null;
    target.tv_chart_title = null;
  }
}
