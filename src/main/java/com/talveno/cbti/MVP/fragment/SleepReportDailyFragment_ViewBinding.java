/*
 * Looks up the daily report's five line charts, their five y-axis views, the scroll view and the
 * no-data view in the inflated layout, and stores them in the fragment's fields. On unbind it
 * nulls the same fields, so the fragment stops holding those views. The base fragment bindings run
 * first in both directions, through the super calls.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.talveno.cbti.view.Version4NoDataView;
import com.talveno.cbti.view.chart.LineChart;
import com.talveno.cbti.view.chart.NewLineChartAxisXY;
import com.talveno.cbti.view.scrollview.WebViewScrollview;

public class SleepReportDailyFragment_ViewBinding<T extends SleepReportDailyFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public SleepReportDailyFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup is required: a missing id or a view of another class throws here. Every
        // layout used with this fragment must therefore contain all twelve ids.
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
        target.version4NoDataView = Utils.findRequiredViewAsType(source, R.id.sleep_report_no_data, "field 'version4NoDataView'", Version4NoDataView.class);
    }

    @Override
    public void unbind() {
        // Taken before super.unbind() so the fields below can still be reached after the base
        // unbinding. Each of the twelve fields bound above is cleared.
        SleepReportDailyFragment target = (SleepReportDailyFragment) this.target;

        super.unbind();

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
        target.version4NoDataView = null;
    }
}
