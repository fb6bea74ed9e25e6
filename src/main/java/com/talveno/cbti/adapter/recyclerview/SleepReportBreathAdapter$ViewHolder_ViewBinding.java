/*
 * Binds the six views of a breathing-report card into its view holder and clears them again.
 * Lookups happen once per holder, in the constructor. unbind nulls every field and then the target
 * reference, so calling it again throws.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.chart.PieChartView;

public class SleepReportBreathAdapter$ViewHolder_ViewBinding<T extends SleepReportBreathAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SleepReportBreathAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with a matching view type; otherwise it
    // throws an exception naming the quoted field.
    target.itemSleepReportTitle = Utils.findRequiredViewAsType(source, R.id.item_sleep_report_title, "field 'itemSleepReportTitle'", TextView.class);
    target.itemSleepReportContent = Utils.findRequiredViewAsType(source, R.id.item_sleep_report_content, "field 'itemSleepReportContent'", TextView.class);
    target.itemSleepReportPie = Utils.findRequiredViewAsType(source, R.id.item_sleep_report_pie, "field 'itemSleepReportPie'", PieChartView.class);
    target.itemSleepReportPieRcy = Utils.findRequiredViewAsType(source, R.id.item_sleep_report_pie_rcy, "field 'itemSleepReportPieRcy'", RecyclerView.class);
    target.itemSleepReportShow = Utils.findRequiredViewAsType(source, R.id.item_sleep_report_show, "field 'itemSleepReportShow'", LinearLayout.class);
    target.itemSleepReportNoShow = Utils.findRequiredViewAsType(source, R.id.item_sleep_report_no_show, "field 'itemSleepReportNoShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the holder's references to the card's views, including the nested
    // pie chart and list.
    target.itemSleepReportTitle = null;
    target.itemSleepReportContent = null;
    target.itemSleepReportPie = null;
    target.itemSleepReportPieRcy = null;
    target.itemSleepReportShow = null;
    target.itemSleepReportNoShow = null;

    this.target = null;
  }
}
