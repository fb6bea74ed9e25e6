/*
 * Binds the eleven annotated view fields of SleepReportNewActivity from a source view when
 * constructed, and sets them back to null in unbind, after the base binding has handled its part.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.talveno.cbti.view.chart.LineChart;
import com.talveno.cbti.view.chart.NewLineChartAxisXY;
import com.talveno.cbti.view.scrollview.WebViewScrollview;

public class SleepReportNewActivity_ViewBinding<T extends SleepReportNewActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SleepReportNewActivity_ViewBinding(T target, View source) {
    // The base class binding runs before any of this class's fields are looked up.
    super(target, source);

    // Each lookup finds the view by id and casts it to the given class. findRequiredViewAsType
    // throws, quoting the field description, when the id is absent or has another type, so the
    // layout and the field types must agree.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", LineChart.class);
    target.chart2 = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'chart2'", LineChart.class);
    target.chart3 = Utils.findRequiredViewAsType(source, R.id.chart3, "field 'chart3'", LineChart.class);
    target.chart4 = Utils.findRequiredViewAsType(source, R.id.chart4, "field 'chart4'", LineChart.class);
    target.reportScroll = Utils.findRequiredViewAsType(source, R.id.report_scroll, "field 'reportScroll'", WebViewScrollview.class);
    target.chartY = Utils.findRequiredViewAsType(source, R.id.chart_y, "field 'chartY'", NewLineChartAxisXY.class);
    target.chartY1 = Utils.findRequiredViewAsType(source, R.id.chart_y1, "field 'chartY1'", NewLineChartAxisXY.class);
    target.chartY2 = Utils.findRequiredViewAsType(source, R.id.chart_y2, "field 'chartY2'", NewLineChartAxisXY.class);
    target.chartY3 = Utils.findRequiredViewAsType(source, R.id.chart_y3, "field 'chartY3'", NewLineChartAxisXY.class);
    target.chartY4 = Utils.findRequiredViewAsType(source, R.id.chart_y4, "field 'chartY4'", NewLineChartAxisXY.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the fields can still be cleared on the activity, whatever
    // the base unbind does with its own target field.
    T target = this.target;

    super.unbind();

    // Clearing every field releases the views; after this the activity must not touch its charts
    // or its scroll view.
    target.chart = null;
    target.chart1 = null;
    target.chart2 = null;
    target.chart3 = null;
    target.chart4 = null;
    target.reportScroll = null;
    target.chartY = null;
    target.chartY1 = null;
    target.chartY2 = null;
    target.chartY3 = null;
    target.chartY4 = null;
  }
}
