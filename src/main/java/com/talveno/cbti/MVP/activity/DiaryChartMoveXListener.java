/*
 * Forwards horizontal drags to the report activity's chart1 and chart2 with percent and dx
 * unchanged, the counterpart of Chart1MoveXListener.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.view.chart.LineChart;

class DiaryChartMoveXListener implements LineChart.OnMoveXListener {
	final SleepReportNewActivity activity;

	DiaryChartMoveXListener(SleepReportNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMoveX(float percent, float dx) {
		activity.chart1.scrollContent(percent, dx);
		activity.chart2.scrollContent(percent, dx);
	}
}
