/*
 * Forwards horizontal drags to the report activity's chart and chart2 with percent and dx
 * unchanged, so those two charts scroll in step.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.view.chart.LineChart;

class Chart1MoveXListener implements LineChart.OnMoveXListener {
	final SleepReportNewActivity activity;

	Chart1MoveXListener(SleepReportNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMoveX(float percent, float dx) {
		activity.chart.scrollContent(percent, dx);
		activity.chart2.scrollContent(percent, dx);
	}
}
