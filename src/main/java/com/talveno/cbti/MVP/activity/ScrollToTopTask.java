/*
 * Runnable that scrolls each of the report activity's five charts, chart through chart4, to its
 * end in one pass.
 */
package com.talveno.cbti.MVP.activity;

class ScrollToTopTask implements Runnable {
	final SleepReportNewActivity activity;

	ScrollToTopTask(SleepReportNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.chart.scrollToEnd();
		activity.chart1.scrollToEnd();
		activity.chart2.scrollToEnd();
		activity.chart3.scrollToEnd();
		activity.chart4.scrollToEnd();
	}
}
